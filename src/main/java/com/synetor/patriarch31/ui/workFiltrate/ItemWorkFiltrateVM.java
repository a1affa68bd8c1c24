/*
 * View model for one selectable option on the filter screen, either a homework type or a class,
 * kept with its check state. A click hands the item to the parent WorkFiltrateVM, which updates
 * the selection.
 */
package com.synetor.patriarch31.ui.workFiltrate;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.bean.FiltrateBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWorkFiltrateVM extends ItemViewModel<WorkFiltrateVM> {

    /**
     * Values allowed for filtrateType; the parent uses them to pick whether a click changes
     * typeList and selectedTypeId or classList and selectedClassId.
     */
    @IntDef({filtrateType_type, filtrateType_class})
    @Retention(RetentionPolicy.SOURCE)
    public @interface filtrateType {
    }

    public static final int filtrateType_type = 0;
    public static final int filtrateType_class = 1;

    public ObservableField<FiltrateBean> filtrateBean = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);

    /**
     * @see filtrateType
     */
    public ObservableInt filtrateType = new ObservableInt();

    public ItemWorkFiltrateVM(@NonNull WorkFiltrateVM viewModel, FiltrateBean filtrateBean,
                              @filtrateType int filtrateType, boolean checked) {
        super(viewModel);
        this.filtrateBean.set(filtrateBean);
        this.filtrateType.set(filtrateType);
        this.checked.set(checked);
    }

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A click on an already checked item does nothing, so a choice cannot be cleared by
            // tapping it again; the parent unchecks the other items in the same list.
            if (!checked.get()) {
                viewModel.checkedChange(ItemWorkFiltrateVM.this);
            }
        }
    });

}
