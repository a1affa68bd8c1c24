/*
 * Recycler adapter for homework rows that leaves the binding to the binding-collection library;
 * after the default binding runs, the override casts each row binding to the generated homework
 * item binding type.
 */
package com.synetor.patriarch31.ui.main.fragment.homework;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;

import com.synetor.patriarch31.databinding.ItemMainHomeworkBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeworkAdapter extends BindingRecyclerViewAdapter<HomeworkItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, HomeworkItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ItemMainHomeworkBinding itemBinding = (ItemMainHomeworkBinding) binding;
    }
}
