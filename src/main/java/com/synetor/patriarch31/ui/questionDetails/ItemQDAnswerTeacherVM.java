/*
 * Holds one answer for the answer row and decides once, at construction, whether the answer's text
 * block is shown.
 */
package com.synetor.patriarch31.ui.questionDetails;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.QuestionEntity;

public class ItemQDAnswerTeacherVM extends MultiItemViewModel {

    public ObservableField<QuestionEntity.AnswersEntity> entity = new ObservableField<>();

    public ObservableInt visibility = new ObservableInt();


    public ItemQDAnswerTeacherVM(@NonNull QuestionDetailsVM viewModel, QuestionEntity.AnswersEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // TextUtils.isEmpty treats null and "" alike, so an answer with no text gets GONE and
        // takes no space, while any other content gets VISIBLE.
        if (TextUtils.isEmpty(entity.getContent())) {
            visibility.set(View.GONE);
        } else {
            visibility.set(View.VISIBLE);
        }
    }

}
