/*
 * Wraps one lesson entity for a list row. It keeps the entity observable and loads a placeholder
 * drawable. Only for lessons whose finished flag is 1 does it show a sign badge, whose drawable
 * depends on whether the signed flag is 1. getLessonTime combines the entity's start and end
 * timestamps into one display string.
 */
package com.synetor.patriarch31.ui.mineLesson;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.mylibrary.utils.DateUtils;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.MineLessonsEntity;

public class MineLessonItemVM extends ItemViewModel<BaseViewModel> {
    public ObservableField<MineLessonsEntity> entity = new ObservableField<>();
    public ObservableInt signImgVisibility = new ObservableInt(View.GONE);
    public Drawable drawableImg;
    /**
     * Stays null for lessons whose finished flag is not 1; the badge is hidden in that case.
     */
    public Drawable signImg;

    public MineLessonItemVM(@NonNull BaseViewModel viewModel, MineLessonsEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_placeholder);
        //1 是已下课, 其余为未下课
        if (entity.getIsFinished() == 1) {
            signImgVisibility.set(View.VISIBLE);
            //1 是已签, 其余为未签
            if (entity.getIsSign() == 1) {
                signImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.mine_lesson_signed);
            } else {
                signImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.mine_lesson_unsign);
            }
        } else {
            signImgVisibility.set(View.GONE);
        }
    }


    public String getLessonTime() {
        // The first three parts come from the start time through timeStampToMD, getWeek and
        // timeStampToHM; the part after the dash comes from the end time through timeStampToHM.
        return String.format("%s %s %s-%s", DateUtils.timeStampToMD(entity.get().getStartTime()),
                DateUtils.getWeek(entity.get().getStartTime()),
                DateUtils.timeStampToHM(entity.get().getStartTime()),
                DateUtils.timeStampToHM(entity.get().getEndTime()));
    }

}
