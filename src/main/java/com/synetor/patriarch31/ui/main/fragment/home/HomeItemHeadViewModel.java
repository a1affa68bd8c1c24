/*
 * Row model for a section title in the home list; its text doubles as the key that decides whether
 * an "all" link shows and where it leads.
 */
package com.synetor.patriarch31.ui.main.fragment.home;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeItemHeadViewModel extends MultiItemViewModel<HomeViewModel> {

    public static String TUTOR = "补课通知";
    public static String LESSONS = "最近课程";
    public static String ARTICLES = "阅读.学习";

    public ObservableField<String> text = new ObservableField<>("");
    public ObservableInt lookAllVisibility = new ObservableInt();

    //全部的点击
    public BindingCommand lookAllClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Matching is by string equality with the public constants, so only LESSONS and TUTOR
            // headers navigate; ARTICLES falls through and does nothing.
            if (text.get().equals(LESSONS)) {
                JumpUtils.toMineLesson();
            } else if (text.get().equals(TUTOR)) {
                JumpUtils.toRelearnAndTutor();
            }
        }
    });

    public HomeItemHeadViewModel(@NonNull HomeViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
        // Visibility is fixed here from the initial text, so text must be non-null, and later
        // changes to text do not update it.
        if (this.text.get().equals(LESSONS)) {
            lookAllVisibility.set(View.VISIBLE);
        } else if (this.text.get().equals(TUTOR)) {
            lookAllVisibility.set(View.VISIBLE);
        } else {
            lookAllVisibility.set(View.GONE);
        }
    }
}
