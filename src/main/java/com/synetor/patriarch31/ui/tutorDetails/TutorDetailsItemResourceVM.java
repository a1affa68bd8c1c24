/*
 * Row model for a resource link that holds the resource entity and whether it has expired. Tapping
 * a valid resource opens its path in a web view. Tapping an expired one shows a short toast asking
 * the user to contact the school. The same flag drives the grey strike-through styling that
 * TutorDetailsVM's adapter applies to the title.
 */
package com.synetor.patriarch31.ui.tutorDetails;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.ResourceEntity;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TutorDetailsItemResourceVM extends MultiItemViewModel {

    public ObservableField<ResourceEntity> entity = new ObservableField<>();
    public ObservableBoolean isStaleDated = new ObservableBoolean(false);

    public TutorDetailsItemResourceVM(@NonNull TutorDetailsVM viewModel, ResourceEntity entity, Boolean isStaleDated) {
        super(viewModel);
        this.entity.set(entity);
        this.isStaleDated.set(isStaleDated);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the flag at tap time, so a change to isStaleDated after construction also
            // changes what a tap does.
            if (!isStaleDated.get()) {
                JumpUtils.toWebView(entity.get().getPath());
            } else {
                ToastUtils.showShort("该资源已过期回收，如需观看请联系学校");
            }
        }
    });
}
