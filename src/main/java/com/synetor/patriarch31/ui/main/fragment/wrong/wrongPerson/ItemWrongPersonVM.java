/*
 * Serves as the list item model that wraps one personal wrong question in an observable field for
 * its layout and keeps a reference to the parent WrongPersonVM.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.ProblemsEntity;

public class ItemWrongPersonVM extends MultiItemViewModel<WrongPersonVM> {

    public ObservableField<ProblemsEntity> questionBean = new ObservableField<>();

    public ItemWrongPersonVM(@NonNull WrongPersonVM viewModel, ProblemsEntity questionBean) {
        super(viewModel);
        this.questionBean.set(questionBean);

    }

}
