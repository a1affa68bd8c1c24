/*
 * Shows class results in two tabs, scores and statistics, under a toolbar whose title names the
 * selected class. initData asks the view model for the user's classes and builds the tabs. Each
 * change of the view model's classSelectDialog flag toggles a class-picker popup below the
 * toolbar. Picking a class sets the title and passes its id to the view model, which posts it as a
 * sticky event. The back key closes an open popup before it closes the screen.
 */
package com.synetor.patriarch31.ui.transcipt;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityTransciptBinding;
import com.synetor.patriarch31.entity.CurrentClassesEntity;
import com.synetor.patriarch31.ui.transcipt.fragment.ScoresFragment;
import com.synetor.patriarch31.ui.transcipt.fragment.StatisticsFragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.Utils;

public class TransciptActivity extends BaseActivity<ActivityTransciptBinding, TransciptVM> {
    /**
     * Tab titles, in the same order as the fragments added in initFragment.
     */
    private String[] mTitles = {"成绩", "统计"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ScoresFragment scoresFragment;
    private StatisticsFragment statisticsFragment;
    private ClassSelectPopwindow classSelectPopwindow;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transcipt;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // The class request returns later, so the tabs are built before any class id is known.
        viewModel.getMineCurrentClasses();
        initFragment();
        initTab();

    }

    private void initFragment() {
        scoresFragment = new ScoresFragment();
        mFragments.add(scoresFragment);
        statisticsFragment = new StatisticsFragment();
        mFragments.add(statisticsFragment);
    }


    private void initTab() {
        // Must follow initFragment, since the fragment list is handed over here. R.id.fl_change is
        // the container the selected fragment is placed in.
        binding.tl1.setTabData(mTitles, this, R.id.fl_change, mFragments);
        binding.tl1.setCurrentTab(0);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.classSelectDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // While no class list has arrived, or it was empty, the flag change is ignored and
                // no popup opens.
                if (viewModel.currentClasses.get() != null && viewModel.currentClasses.get().size() > 0) {
                    // The popup is built only once, with the list as it is at that moment, and
                    // later updates to currentClasses are not given to it.
                    if (classSelectPopwindow == null) {
                        classSelectPopwindow = new ClassSelectPopwindow(Utils.getContext());
                        classSelectPopwindow.setContent(viewModel.currentClasses.get(), new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The item is read from the adapter's data, which is the same list
                                // passed to setContent.
                                CurrentClassesEntity item = (CurrentClassesEntity) adapter.getData().get(position);
                                viewModel.setCurrentClassId(String.valueOf(item.getId()));
                                viewModel.titleText.set(item.getName());
                                classSelectPopwindow.dismiss();
                            }
                        });
                    }
                    // The flag's value is never read. Each change simply opens the popup or closes
                    // it, depending on whether it is showing.
                    if (classSelectPopwindow.isShowing()) {
                        classSelectPopwindow.dismiss();
                    } else {
                        classSelectPopwindow.showPop(binding.toolbar);
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: an open popup is closed first, otherwise the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(classSelectPopwindow!=null&&classSelectPopwindow.isShowing()){
                classSelectPopwindow.dismiss();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
