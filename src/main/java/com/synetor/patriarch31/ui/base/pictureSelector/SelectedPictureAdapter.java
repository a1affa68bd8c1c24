/*
 * Binding adapter for the selected-picture grid. After the normal binding, it forces each cell
 * into a square whose side is the screen width less 58dp, divided over SelectedPictureVM.lineNum
 * columns. Image cells and the add cell resize different root views, chosen by the item's type
 * string.
 */
package com.synetor.patriarch31.ui.base.pictureSelector;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.utils.DensityUtil;
import com.synetor.patriarch31.databinding.LayoutSelectedPictureItemAddBinding;
import com.synetor.patriarch31.databinding.LayoutSelectedPictureItemImgBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 已选择图片的Adapter
 */
public class SelectedPictureAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes, int position, MultiItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // For example, a 1080px-wide screen at 3x density loses 174px to the 58dp, so each side is
        // (1080 - 174) / 3 = 302px; integer division drops any remainder.
        int w = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(58)) / SelectedPictureVM.lineNum;
        if(SelectedPictureVM.MultiRecycleType_img.equals(item.getItemType())) {
            LayoutSelectedPictureItemImgBinding b = (LayoutSelectedPictureItemImgBinding) binding;
            ViewGroup.LayoutParams l = b.rlSelectedPic.getLayoutParams();
            l.width = w;
            l.height = w;
            b.rlSelectedPic.setLayoutParams(l);
        }else if(SelectedPictureVM.MultiRecycleType_add.equals(item.getItemType())){
            LayoutSelectedPictureItemAddBinding b = (LayoutSelectedPictureItemAddBinding) binding;
            ViewGroup.LayoutParams l = b.rlAddPic.getLayoutParams();
            l.width=w;
            l.height=w;
            b.rlAddPic.setLayoutParams(l);
        }
    }
}
