/*
 * Row model that keeps one answered-paper entity in the observable stemsBean. Unlike the other
 * rows, which take any BaseViewModel, it is typed to WorkCorrectedDetailVM as its parent.
 */
package com.synetor.patriarch31.ui.workCorrectedDetail;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.WorksAnsweredPaperEntity;

public class WorkCorrectedItemQuestionImgVM extends MultiItemViewModel<WorkCorrectedDetailVM> {
    public ObservableField<WorksAnsweredPaperEntity> stemsBean = new ObservableField<>();

    public WorkCorrectedItemQuestionImgVM(@NonNull WorkCorrectedDetailVM viewModel, WorksAnsweredPaperEntity stemsBean) {
        super(viewModel);
        this.stemsBean.set(stemsBean);
    }
}
