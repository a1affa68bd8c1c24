/*
 * Wraps one student for a list row. The entity feeds the row's binding, and bindBtnStr gives the
 * button label from the student's bind flag. The click command hands this item to the parent view
 * model, which binds the student and uses the item to find its row.
 */
package com.synetor.patriarch31.ui.studentsBind.list;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.entity.StudentEntity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StudentsBindListItemVM extends ItemViewModel<StudentsBindListVM> {
    public ObservableField<StudentEntity> entity = new ObservableField<>();

    public StudentsBindListItemVM(@NonNull StudentsBindListVM viewModel, StudentEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    public String bindBtnStr() {
        // Any isBind value other than 1 counts as unbound.
        if (entity.get().getIsBind() == 1) {
            return "已绑定";
        } else {
            return "绑定";
        }
    }

    public BindingCommand bindStudentClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.bindStudent(StudentsBindListItemVM.this);
        }
    });
}
