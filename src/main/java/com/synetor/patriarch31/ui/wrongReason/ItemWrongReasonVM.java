/*
 * View model for one row of the wrong-reason picker. Each row carries a check state that drives a
 * tick, plus a marker for whether it can expand: a plus sign when it can, a dot when it cannot. A
 * tap on the row flips the check and reports it to WrongReasonVM; taps on the plus or minus switch
 * icons and ask the parent to expand or collapse. The parent can set the check through setChecked
 * without being notified back.
 */
package com.synetor.patriarch31.ui.wrongReason;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.bean.FiltrateBean;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWrongReasonVM extends ItemViewModel<WrongReasonVM> {

    public ObservableField<FiltrateBean> entity = new ObservableField<>();
    public ObservableBoolean itemShow = new ObservableBoolean(false);
    public ObservableBoolean checked = new ObservableBoolean(false);

    /**
     * The tick uses INVISIBLE rather than GONE when unchecked, so it keeps its space and rows stay
     * aligned; the other three icons start hidden until the constructor or a click shows one.
     */
    public ObservableInt tickVisibility = new ObservableInt(View.GONE);
    public ObservableInt plusVisibility = new ObservableInt(View.GONE);
    public ObservableInt minusVisibility = new ObservableInt(View.GONE);
    public ObservableInt dotVisibility = new ObservableInt(View.GONE);

    /**
     * The expansion flag picks the plus icon, meaning the row can open, or the dot, meaning a
     * leaf; show sets the initial itemShow value, and checkedFirst sets the initial tick.
     */
    public ItemWrongReasonVM(@NonNull WrongReasonVM viewModel, FiltrateBean entity, boolean expansion, boolean show, boolean checkedFirst) {
        super(viewModel);

        this.entity.set(entity);
        itemShow.set(show);
        checked.set(checkedFirst);

        if (checked.get()) {
            tickVisibility.set(View.VISIBLE);
        } else {
            tickVisibility.set(View.INVISIBLE);
        }

        if (expansion) {
            plusVisibility.set(View.VISIBLE);
        } else {
            dotVisibility.set(View.VISIBLE);
        }
    }

    //选择状态
    public void setChecked(boolean f) {
        checked.set(f);
        if (checked.get()) {
            tickVisibility.set(View.VISIBLE);
        } else {
            tickVisibility.set(View.INVISIBLE);
        }
    }

    //切换选中状态
    public BindingCommand checkedClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checked.set(!checked.get());
            if (checked.get()) {
                tickVisibility.set(View.VISIBLE);
            } else {
                tickVisibility.set(View.INVISIBLE);
            }
            // The parent is told only after the tick has been updated, passing this row and its
            // new state.
            viewModel.checkedChange(ItemWrongReasonVM.this, checked.get());
        }
    });

    //展开
    public BindingCommand expansionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            plusVisibility.set(View.GONE);
            // The dot is hidden in both expand and collapse, so once a row has been toggled it
            // only ever shows plus or minus.
            dotVisibility.set(View.GONE);
            minusVisibility.set(View.VISIBLE);
            viewModel.expansionOrShrink(ItemWrongReasonVM.this, true);
        }
    });

    //收起
    public BindingCommand shrinkClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            minusVisibility.set(View.GONE);
            dotVisibility.set(View.GONE);
            plusVisibility.set(View.VISIBLE);
            // Collapse mirrors expand: the minus is swapped back to the plus and the parent gets
            // false.
            viewModel.expansionOrShrink(ItemWrongReasonVM.this, false);
        }
    });
}
