/*
 * Wraps one class entity for a list row and builds its display text from the entity's fields. The
 * constructor stores the entity and decides once whether the finished badge is shown. The text
 * getters read the stored entity each time they are called, so they follow whatever entity is
 * currently set.
 */
package com.synetor.patriarch31.ui.mineClass;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.mylibrary.utils.DateUtils;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.MineClassesEntity;

public class MineClassItemVM extends ItemViewModel<MineClassVM> {

    public ObservableField<MineClassesEntity> entity = new ObservableField<>();
    public Drawable signImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.mine_class_finish);
    public ObservableInt signImgVisibility = new ObservableInt(View.GONE);

    public MineClassItemVM(@NonNull MineClassVM viewModel, MineClassesEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // An isFinished value of 1 shows the badge, and any other value keeps it hidden.
        if (entity.getIsFinished() == 1) {
            signImgVisibility.set(View.VISIBLE);
        } else {
            signImgVisibility.set(View.GONE);
        }
    }

    public String getTeacher() {
        return String.format("班主任：%s", entity.get().getTeacherName());
    }

    public String getTeachingPeriod() {
        // A finished date of zero or less means the class has not ended, so the period closes with
        // the not-graduated label instead of a date.
        return String.format("授课周期：%s-%s", DateUtils.timeStampToStrYMD(entity.get().getOpenDate()), entity.get().getFinishedDate() > 0 ? DateUtils.timeStampToStrYMD(entity.get().getFinishedDate()) : "未结业");
    }

    public SpannableString getLesson() {
        SpannableString spannableString = new SpannableString("正在学习第" + entity.get().getLessonIndex() + "课时，共" + entity.get().getLessonCount() + "课时");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4979F3"));
        // a span object can only be attached once, so the second range needs its own instance
        ForegroundColorSpan countSpan = new ForegroundColorSpan(Color.parseColor("#4979F3"));
        // Offset 5 is the length of the fixed prefix before the lesson index. For index "3" and
        // count "12" the text is 正在学习第3课时，共12课时, and this span colours position 5 up to 6.
        spannableString.setSpan(span, 5, entity.get().getLessonIndex().length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The count sits just before the two-character suffix. In the same example the text length
        // is 14, so the span covers 10 up to 12, which is the digits 12.
        spannableString.setSpan(countSpan, spannableString.length() - 2 - entity.get().getLessonCount().length(), spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
