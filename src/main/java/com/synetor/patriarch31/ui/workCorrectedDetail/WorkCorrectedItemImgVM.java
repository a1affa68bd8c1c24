/*
 * Row model for a single image: the constructor stores the URL in the observable imgUrl, which the
 * detail view model fills from a question's content image path.
 */
package com.synetor.patriarch31.ui.workCorrectedDetail;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;

public class WorkCorrectedItemImgVM extends MultiItemViewModel<BaseViewModel> {
    // 图片
    public ObservableField<String> imgUrl = new ObservableField<>();

    public WorkCorrectedItemImgVM(@NonNull BaseViewModel viewModel, String imgUrl) {
        super(viewModel);
        this.imgUrl.set(imgUrl);
    }
}
