/*
 * Models one selectable chip in the four lists of the wrong-question filter screen. Each chip
 * holds its FiltrateBean, its category and a checked flag that the layout binds to. A click on a
 * real entry flips the flag and asks the parent WrongFiltrateVM to rebuild that category's
 * selection. A click on an entry with a negative id, such as the trailing "更多" chip, opens a
 * picker screen through the parent's events instead.
 */
package com.synetor.patriarch31.ui.wrongFiltrate;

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

public class ItemWrongFiltrateVM extends ItemViewModel<WrongFiltrateVM> {
    public static final int filtrateType_status = 1;            //掌握状态
    public static final int filtrateType_tag = 2;               //标签
    public static final int filtrateType_knowledge = 3;         //知识点
    public static final int filtrateType_type = 4;              //题型

    public ObservableField<FiltrateBean> filtrateBean = new ObservableField<>();
    /**
     * Starts from the value the parent computed from the incoming id string; after that, only
     * itemClick and the parent's reset and picker-result handling change it.
     */
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableInt filtrateType = new ObservableInt();


    /**
     * Lint limits the constructor's type argument to the four constants above; with SOURCE
     * retention nothing of the annotation is kept at runtime.
     */
    @IntDef({filtrateType_status, filtrateType_tag, filtrateType_knowledge, filtrateType_type})
    @Retention(RetentionPolicy.SOURCE)
    public @interface filtrateType {
    }

    public ItemWrongFiltrateVM(@NonNull WrongFiltrateVM viewModel, FiltrateBean filtrateBean, @filtrateType int type, boolean checked) {
        super(viewModel);
        this.filtrateBean.set(filtrateBean);
        this.filtrateType.set(type);
        this.checked.set(checked);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every status, reason and knowledge chip built from data has an id of zero or more,
            // so only the appended "更多" entry (id -1) takes the picker branch. The flag is flipped
            // before checkedChange runs because that method reads it to decide between adding and
            // removing.
            if (filtrateBean.get().getId() >= 0) {
                checked.set(!checked.get());
                viewModel.checkedChange(ItemWrongFiltrateVM.this);
            } else {
                // Any chip other than a knowledge point that reaches this branch opens the
                // wrong-reason picker.
                if (filtrateType.get() == filtrateType_knowledge) {
                    viewModel.uc.selectKnowledgePoint.call();
                } else {
                    viewModel.uc.selectWrongReason.call();
                }
            }
        }
    });
}
