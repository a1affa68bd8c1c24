/*
 * Binds grid rows as usual, then forces both row types into square cells. Each side is a third of
 * the screen width after subtracting 58dp; with a width of 1080 and 58dp converting to 174, that
 * is (1080 − 174) / 3 = 302. The binding is cast by row type, so img rows must use the
 * already-upload layout and add rows the add layout, as WorkHandVM.itemBinding assigns.
 */
package com.synetor.patriarch31.ui.workHand;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.utils.DensityUtil;
import com.synetor.patriarch31.databinding.ItemWorkHandAddBinding;
import com.synetor.patriarch31.databinding.ItemWorkHandAlreadyUploadBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class WorkHandImgAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, MultiItemViewModel item) {
        // The normal variable binding happens first; the cell size is applied on top of it.
        super.onBindBinding(binding, variableId, layoutRes, position, item);

        int width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(58f)) / 3;
        if (WorkHandVM.MultiRecycleType_img.equals(item.getItemType())) {
            ItemWorkHandAlreadyUploadBinding pickerBinding = (ItemWorkHandAlreadyUploadBinding) binding;

            ViewGroup.LayoutParams params = pickerBinding.rlSelectedPic.getLayoutParams();
            params.width = width;
            params.height = width;
            pickerBinding.rlSelectedPic.setLayoutParams(params);
        } else if (WorkHandVM.MultiRecycleType_add.equals(item.getItemType())) {
            ItemWorkHandAddBinding pickerBinding = (ItemWorkHandAddBinding) binding;

            ViewGroup.LayoutParams params = pickerBinding.rlAddPic.getLayoutParams();
            params.width = width;
            params.height = width;
            pickerBinding.rlAddPic.setLayoutParams(params);
        }
    }
}
