/*
 * Settings screen that turns signals from SettingVM into update checks and dialogs. initParam
 * reads the "isBound" extra, and initData sets up the toolbar and passes the flag to the view
 * model. initViewObservable subscribes to three signals in viewModel.uc: a toggled flag that
 * starts an update check, a toggled flag that shows the logout confirmation, and a student list
 * that opens a picker. Dialog buttons call back into the view model to log out or switch student.
 */
package com.synetor.patriarch31.ui.setting;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pgyersdk.update.PgyUpdateManager;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivitySettingBinding;
import com.synetor.patriarch31.dialog.ExitDialog;
import com.synetor.patriarch31.dialog.SwitchStudentDialog;
import com.synetor.patriarch31.entity.StudentEntity;
import com.synetor.patriarch31.utils.JumpUtils;

import java.util.List;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding,
        SettingVM> {

    private ExitDialog exitDialog;
    private SwitchStudentDialog switchStudentDialog;
    private boolean isBound = false;

    @Override
    public void initParam() {
        // Defaults to false when the key is absent from the extras.
        isBound = getIntent().getExtras().getBoolean("isBound",false);
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        viewModel.setIsBound(isBound);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public SettingVM initViewModel() {
        return ViewModelProviders.of(this).get(SettingVM.class);
    }

    @Override
    public void initViewObservable() {
        // SettingVM inverts this flag on each click, so every click is a change and this callback
        // runs once per click whatever the current value.
        viewModel.uc.updateVersion.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A new update check is registered on every click, with the options noted inline.
                new PgyUpdateManager.Builder()
                        .setForced(true)                //设置是否强制更新
                        .setUserCanRetry(true)         //失败后是否提示重新下载
                        .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
                        .register();
            }
        });

        viewModel.uc.exitDialogShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The dialog and both listeners are built only on the first request and reused for
                // later clicks.
                if (exitDialog == null) {
                    exitDialog = new ExitDialog(mContext);
                    exitDialog.setNoOnclickListener(new ExitDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            exitDialog.dismiss();
                        }
                    });
                    exitDialog.setYesOnclickListener(new ExitDialog.onYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            exitDialog.dismiss();
                            // The dialog is dismissed before logout, which finishes every activity
                            // and opens the login screen.
                            viewModel.logout();
                        }
                    });
                }

                exitDialog.show();
            }
        });

        // The observer is tied to this activity's lifecycle, so lists are delivered only while the
        // screen is active.
        viewModel.uc.switchStudentLiveData.observe(this, new Observer<List<StudentEntity>>() {
            @Override
            public void onChanged(@Nullable List<StudentEntity> studentEntities) {
                // A null or empty list shows nothing; each non-empty list builds a fresh dialog
                // that replaces the one held in the field.
                if (null != studentEntities && studentEntities.size() > 0) {
                    switchStudentDialog = new SwitchStudentDialog(mContext);
                    switchStudentDialog.setData(studentEntities);
                    switchStudentDialog.setLeftOnclickListener(new SwitchStudentDialog.onLeftOnclickListener() {
                        @Override
                        public void onLeftOnclick() {
                            switchStudentDialog.dismiss();
                        }
                    });
                    switchStudentDialog.setRightOnclickListener(new SwitchStudentDialog.onRightOnclickListener() {
                        @Override
                        public void onRightOnclick() {
                            // Opens the student binding screen with argument 0, the same call
                            // SettingVM makes when no child is bound.
                            JumpUtils.toStudentsBind(0);
                            switchStudentDialog.dismiss();
                        }
                    });
                    switchStudentDialog.setItemOnclickListener(new SwitchStudentDialog.onItemOnclickListener() {
                        @Override
                        public void onItemOnclick(StudentEntity entity) {
                            // Tapping the current student (isCurrent not 0) does nothing and
                            // leaves the dialog open; any other student is switched to and the
                            // dialog closes.
                            if (entity.getIsCurrent() == 0) {
                                viewModel.switchStudent(entity);
                                switchStudentDialog.dismiss();
                            }
                        }
                    });

                    switchStudentDialog.show();
                }
            }
        });
    }
}
