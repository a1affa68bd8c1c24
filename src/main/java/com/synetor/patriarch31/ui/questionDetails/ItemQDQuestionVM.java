/*
 * Holds the question itself, exposed to its layout through an observable field, as the first row
 * of the details list.
 */
package com.synetor.patriarch31.ui.questionDetails;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.QuestionEntity;

public class ItemQDQuestionVM extends MultiItemViewModel {

    public ObservableField<QuestionEntity> entity = new ObservableField<>();

    public ItemQDQuestionVM(@NonNull QuestionDetailsVM viewModel, QuestionEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

}
