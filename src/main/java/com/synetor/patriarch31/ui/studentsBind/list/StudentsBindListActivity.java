/*
 * Lists the students linked to a phone number and lets the parent bind them.
 * StudentsBindListActivity reads "from" and "phone" from the intent, sets up the toolbar and asks
 * the view model to query students. When the view model publishes a bound student's name on
 * uc.showBindSucDialog, the activity builds a success dialog. The dialog's buttons depend on the
 * entry mode and, in mode 1, on whether every listed student is now bound.
 */
package com.synetor.patriarch31.ui.studentsBind.list;

import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityStudentBindListBinding;
import com.synetor.patriarch31.dialog.WarnDialog;
import com.synetor.patriarch31.utils.JumpUtils;

public class StudentsBindListActivity extends BaseActivity<ActivityStudentBindListBinding, StudentsBindListVM> {


    /**
     * Entry mode, 0 when the extra is absent; 1 marks the first-time flow.
     */
    private int from;
    private String phone;
    private WarnDialog warnDialog;

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_student_bind_list;
    }

    @Override
    public void initParam() {
        from = getIntent().getIntExtra("from", 0);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);

        // The mode must be stored before querying, because the bind state computed from the result
        // reads it to decide the toolbar's right button.
        viewModel.initToolbar(from);
        viewModel.queryStudent(phone);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.showBindSucDialog.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                // The count already includes the student just bound, since the view model marks it
                // bound before publishing the name. Example: three students with two bound gives
                // leastOne, so mode 1 offers both buttons; with all three bound it gives all and
                // only the start button.
                String bindState = viewModel.getBindState();
                // A new dialog is built on each success, so its buttons match the current state.
                warnDialog = new WarnDialog(mContext);
                warnDialog.setTitle("绑定成功");
                warnDialog.setContent(String.format("当前已切换到学生：%s", viewModel.uc.showBindSucDialog.get()));
                // Any mode other than 0 or 1 shows the dialog with no button listeners set here.
                switch (from) {
                    case 0:
                        warnDialog.setRightOnclickListener("确定",
                                new WarnDialog.onRightOnclickListener() {
                                    @Override
                                    public void onRightOnclick() {
                                        warnDialog.dismiss();
                                        JumpUtils.toMain();
                                    }
                                });
                        break;
                    case 1:
                        if (bindState.equals(StudentsBindListVM.BindState.all)) {
                            warnDialog.setRightOnclickListener("开始使用",
                                    new WarnDialog.onRightOnclickListener() {
                                        @Override
                                        public void onRightOnclick() {
                                            warnDialog.dismiss();
                                            JumpUtils.toMain();
                                        }
                                    });
                        } else {
                            warnDialog.setLeftOnclickListener("继续绑定",
                                    new WarnDialog.onLeftOnclickListener() {
                                        @Override
                                        public void onLeftOnclick() {
                                            // Continuing only closes the dialog, so the user can
                                            // pick another row from the list.
                                            warnDialog.dismiss();
                                        }
                                    });
                            warnDialog.setRightOnclickListener("开始使用",
                                    new WarnDialog.onRightOnclickListener() {
                                        @Override
                                        public void onRightOnclick() {
                                            warnDialog.dismiss();
                                            JumpUtils.toMain();
                                        }
                                    });
                        }
                        break;
                }
                warnDialog.show();

            }
        });
    }


}
