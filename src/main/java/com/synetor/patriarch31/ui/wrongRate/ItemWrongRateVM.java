/*
 * View model for one row of the high-wrong-rate question list. The constructor copies the entry
 * into bindable fields, and tapping the row opens that question's detail page.
 */
package com.synetor.patriarch31.ui.wrongRate;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.entity.WrongRateHighEntity;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWrongRateVM extends ItemViewModel<BaseViewModel> {

    public ObservableField<WrongRateHighEntity.ListEntity> entity = new ObservableField<>();
    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<String> questionDescribe = new ObservableField<>();
    public ObservableField<String> wrongRate = new ObservableField<>();

    //条目点击
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The question id comes from the entry the constructor stored, so this click only
            // works after construction has set it.
            JumpUtils.toWorDetails(entity.get().getTemplateStemQuestionId());
        }
    });

    public ItemWrongRateVM(@NonNull BaseViewModel model, String i, WrongRateHighEntity.ListEntity entity) {
        super(model);

        this.entity.set(entity);
        index.set(i);
        // Joins the serial title and the type name, with the type name in full-width parentheses.
        questionDescribe.set(String.format("%s （%s）", entity.getQuestionSerialTitle(), entity.getQuestionExtendTypeName()));
        // The rate is scaled by 100.0 into a double and printed as is, so 0.25 becomes "25.0" and
        // the label reads "25.0%".
        String wrongRateStr = String.valueOf(entity.getWrongRate() * 100.0);
        wrongRate.set(wrongRateStr + "%");
    }
}
