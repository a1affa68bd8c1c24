/*
 * Runs the relearn application screen and turns the view model's events into UI. It watches the
 * online flag to show or hide the time picker row. It also watches three single-shot list events,
 * each of which opens the class, lesson or time picker dialog. In each dialog, the right button
 * passes the chosen item back to the view model through a setter, and the left button only
 * dismisses the dialog. Fetching, validation and submission all stay in the view model.
 */
package com.synetor.patriarch31.ui.relearnApply;

import android.arch.lifecycle.Observer;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityRelearnApplyBinding;
import com.synetor.patriarch31.dialog.RelearnClassDialog;
import com.synetor.patriarch31.dialog.RelearnLessonDialog;
import com.synetor.patriarch31.dialog.RelearnTimeDialog;
import com.synetor.patriarch31.entity.CurrentClassesEntity;
import com.synetor.patriarch31.entity.RelearnLessonTimeEntity;
import com.synetor.patriarch31.entity.RelearnLessonsEntity;

import java.util.List;

public class RelearnApplyActivity extends BaseActivity<ActivityRelearnApplyBinding,RelearnApplylVM> {

    /**
     * Built once, on the first class list that arrives, and then kept for the life of the
     * activity.
     */
    private RelearnClassDialog     mClassDialog;
    /**
     * Replaced with a new instance on every lesson list event, so it always holds the list from
     * the latest fetch.
     */
    private RelearnLessonDialog    mLessonDialog;
    /**
     * Replaced with a new instance on every time list event, just like the lesson dialog.
     */
    private RelearnTimeDialog      mTimeDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relearn_apply;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that the base class pairs with the view model; the number is used as
        // it stands.
        return 2;
    }

    @Override
    public void initData() {
        // Makes the included toolbar the action bar first, then lets the view model set its title
        // text.
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
    }

    @Override
    public void initViewObservable() {
        // Runs on every change of the observable, which onlineOnClick toggles.
        viewModel.uc.isOnline.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int id) {
                // The branch comes from the radio button's checked state, not from the
                // observable's value. Online hides the time row, and offline shows it so a time
                // can be picked. The flag passed to setRelearnType is what submit later checks.
                if(binding.rbOnline.isChecked()){
                    binding.llPickerTime.setVisibility(View.GONE);
                    viewModel.setRelearnType(true);
                }else{
                    binding.llPickerTime.setVisibility(View.VISIBLE);
                    viewModel.setRelearnType(false);
                }
            }
        });
        viewModel.uc.pickerClass.observe(this, new Observer<List<CurrentClassesEntity>>() {
            @Override
            public void onChanged(@Nullable List<CurrentClassesEntity> data) {
                // Only the first emission builds the dialog and its listeners. Later emissions
                // show the same instance again with the list it was built with.
                if(mClassDialog == null){
                    mClassDialog = new RelearnClassDialog(mContext,data);
                    mClassDialog.setLeftOnclickListener(new RelearnClassDialog.onLeftOnclickListener() {
                        @Override
                        public void onLeftOnclick() {
                            mClassDialog.dismiss();
                        }
                    });
                    mClassDialog.setRightOnclickListener(new RelearnClassDialog.onRightOnclickListener() {
                        @Override
                        public void onRightOnclick() {
                            // setCurrentClass also clears any chosen lesson, because lessons are
                            // fetched per class.
                            viewModel.setCurrentClass(mClassDialog.getSelectedClass());
                            mClassDialog.dismiss();
                        }
                    });

                }
                mClassDialog.show();
            }
        });
        viewModel.uc.pickerLesson.observe(this, new Observer<List<RelearnLessonsEntity>>() {
            @Override
            public void onChanged(@Nullable List<RelearnLessonsEntity> data) {
                // Built again for each fetch, so the lessons shown match the class chosen most
                // recently.
                mLessonDialog = new RelearnLessonDialog(mContext,data);
                mLessonDialog.setLeftOnclickListener(new RelearnLessonDialog.onLeftOnclickListener() {
                    @Override
                    public void onLeftOnclick() {
                        mLessonDialog.dismiss();
                    }
                });
                mLessonDialog.setRightOnclickListener(new RelearnLessonDialog.onRightOnclickListener() {
                    @Override
                    public void onRightOnclick() {
                        viewModel.setCurrentLesson(mLessonDialog.getSelectedLesson());
                        mLessonDialog.dismiss();
                    }
                });
                mLessonDialog.show();
            }
        });
        viewModel.uc.pickerTime.observe(this, new Observer<List<RelearnLessonTimeEntity>>() {
            @Override
            public void onChanged(@Nullable List<RelearnLessonTimeEntity> data) {
                // Built again on each fetch with the newest time list.
                mTimeDialog = new RelearnTimeDialog(mContext,data);
                mTimeDialog.setLeftOnclickListener(new RelearnTimeDialog.onLeftOnclickListener() {
                    @Override
                    public void onLeftOnclick() {
                        mTimeDialog.dismiss();
                    }
                });
                mTimeDialog.setRightOnclickListener(new RelearnTimeDialog.onRightOnclickListener() {
                    @Override
                    public void onRightOnclick() {
                        // Passes both the time entity and its display text. The view model keeps
                        // the entity for submit and shows the text.
                        viewModel.setCurrentTime(mTimeDialog.getSelectedTime(),mTimeDialog.getSelectedTimeName());
                        mTimeDialog.dismiss();
                    }
                });
                mTimeDialog.show();
            }
        });
    }
}
