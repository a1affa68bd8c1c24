/*
 * Row model for a question's revised answer images, shaped like the my-answer row. The adapter
 * reads its entity list and paper width on binding to build and scale the row's flow layout of
 * answer images.
 */
package com.synetor.patriarch31.ui.workCorrectedDetail;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.MyAnswerEntity;

import java.util.List;

public class WorkCorrectedItemRevisedAnswerVM extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<List<MyAnswerEntity>> myAnswerBeanList = new ObservableField<>();
    public int paperWidth;

    public WorkCorrectedItemRevisedAnswerVM(@NonNull BaseViewModel viewModel, List<MyAnswerEntity> myAnswerBeanList, int paperWidth) {
        super(viewModel);
        this.myAnswerBeanList.set(myAnswerBeanList);
        this.paperWidth = paperWidth;
    }
}
