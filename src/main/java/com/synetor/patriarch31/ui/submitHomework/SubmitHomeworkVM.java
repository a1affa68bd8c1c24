/*
 * View model for the homework submission screen, built on the picture-selection view model. It
 * supplies the toolbar title and a submit command that flips uc.scan, the flag
 * SubmitHomeworkActivity listens to.
 */
package com.synetor.patriarch31.ui.submitHomework;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureVM;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SubmitHomeworkVM  extends SelectedPictureVM{
    public UIChangeObservable uc=new UIChangeObservable();

    public BindingCommand submitClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the value rather than setting it means every click changes it, and an
            // ObservableBoolean notifies its callbacks only on an actual change.
            uc.scan.set(!uc.scan.get());

        }
    });
    public class UIChangeObservable {
        public ObservableBoolean scan=new ObservableBoolean(true);
    }
    public SubmitHomeworkVM(@NonNull Application application) {
        super(application);
    }
    public void initToolbar() {
        setTitleText("提交作业");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
