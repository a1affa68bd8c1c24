/*
 * Hosts the screen where a parent enters a phone number and an SMS code before binding students.
 * StudentsBindActivity reads the "from" extra and hands it to StudentsBindVM to set up the
 * toolbar. After that it only reacts to two flags the view model raises. One flag restyles and
 * locks the send-code button while a countdown runs. The other opens a confirmation dialog when
 * the user asks to skip binding.
 */
package com.synetor.patriarch31.ui.studentsBind;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityStudentBindBinding;
import com.synetor.patriarch31.dialog.WarnDialog;
import com.synetor.patriarch31.utils.JumpUtils;

/**
 * Describe:绑定
 */
public class StudentsBindActivity extends BaseActivity<ActivityStudentBindBinding, StudentsBindVM> {

    /**
     * Entry mode from the launching intent, 0 when the extra is absent; mode 1 turns on the skip
     * option in the toolbar.
     */
    private int from;
    /**
     * Created on the first skip request and reused afterwards, so its title, content and listeners
     * are set only once.
     */
    private WarnDialog warnDialog;

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_student_bind;
    }

    @Override
    public void initParam() {
        from = getIntent().getIntExtra("from", 0);
    }

    @Override
    public void initData() {
        // The toolbar must be installed as the action bar before the view model sets its title and
        // buttons.
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar(from);
    }


    @Override
    public StudentsBindVM initViewModel() {
        return ViewModelProviders.of(this).get(StudentsBindVM.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.countDownObservable.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                // True while the countdown runs, which disables and greys the button; false
                // restores the enabled primary style.
                if (viewModel.uc.countDownObservable.get()) {
                    binding.tvGetSmsCode.setEnabled(false);
                    binding.tvGetSmsCode.setBackgroundResource(R.drawable.shap_stroke_grey);
                    binding.tvGetSmsCode.setTextColor(getResources().getColor(R.color.font_ancillary));
                } else {
                    binding.tvGetSmsCode.setEnabled(true);
                    binding.tvGetSmsCode.setBackgroundResource(R.drawable.shap_stroke_primary);
                    binding.tvGetSmsCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
        viewModel.uc.skipObservable.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                // The callback fires on every toggle of skipObservable, so both a true and a false
                // value show the dialog.
                if (warnDialog == null) {
                    warnDialog = new WarnDialog(mContext);
                    warnDialog.setTitle("提示");
                    warnDialog.setContent("绑定学生才可以使用全部功能，您可以在：\n“我的>设置>切换学生”功能中绑定学生");
                    warnDialog.setLeftOnclickListener("确定",
                            new WarnDialog.onLeftOnclickListener() {
                                @Override
                                public void onLeftOnclick() {
                                    // Confirming the skip goes straight to the main screen;
                                    // cancelling only closes the dialog and leaves the user here.
                                    JumpUtils.toMain();
                                    warnDialog.dismiss();
                                }
                            });
                    warnDialog.setRightOnclickListener("取消",
                            new WarnDialog.onRightOnclickListener() {
                                @Override
                                public void onRightOnclick() {
                                    warnDialog.dismiss();
                                }
                            });
                }
                warnDialog.show();
            }
        });
    }

}
