/*
 * Runs the wrong-question screen as two tabs, a system list and a personal list, that share the
 * fl_change container. Choosing a tab decides which toolbar icon shows: the filter icon for the
 * system tab and the add icon for the personal tab. A filter click fires an event in the view
 * model. That event opens the filter screen for a result, passing the four current selections. The
 * ids it returns are stored here and handed to the system fragment's filtrate.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.bean.TabEntity;
import com.synetor.patriarch31.databinding.FragmentMainWrongBinding;
import com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.WrongPersonFragment;
import com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem.WrongSystemFragment;
import com.synetor.patriarch31.utils.JumpUtils;

import java.util.ArrayList;

/**
 * 描述：错题
 */
public class WrongFragment extends BaseFragment<FragmentMainWrongBinding, WrongViewModel> {
    //标题
    public static final String[] mTitles = {"系统", "个人"};
    //标题列表
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //fragment列表
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //系统错题fragment
    private WrongSystemFragment wrongSystemFragment;
    //筛选具体内容
    private String selectedStatusId = "";
    /**
     * All four start empty and are sent to the filter screen as they are until its first result
     * replaces them.
     */
    private String selectedReasonId = "";
    private String selectedKnowledgePointId = "";
    private String selectedQuestionTypeId = "";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_wrong;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        initFragment();
        // Sets the same icon state as the listener's position 0 branch, so the screen starts out
        // matching the system tab.
        binding.ivWrongAdd.setVisibility(View.GONE);
        binding.ivWrongFiltrate.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViewObservable() {
        //筛选
        viewModel.uc.filtrate.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Passing the stored selections lets the filter screen start from the last choice.
                // Its result comes back to onActivityResult under the same request code.
                JumpUtils.toWrongFiltrateForResult(WrongFragment.this,
                        selectedStatusId,
                        selectedReasonId,
                        selectedKnowledgePointId,
                        selectedQuestionTypeId,
                        WrongViewModel.RequestCode_filtrate);
            }
        });
    }

    private void initFragment() {
        // Kept in a field because onActivityResult calls filtrate on this instance.
        wrongSystemFragment = new WrongSystemFragment();
        mFragments.add(wrongSystemFragment);
        mFragments.add(new WrongPersonFragment());
        // Titles and fragments are paired by index, so mTitles order must match the order the
        // fragments were added above.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        binding.tl3.setTabData(mTabEntities, getChildFragmentManager(), R.id.fl_change, mFragments);
        binding.tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the system fragment, added first, which gets the filter icon. Any
                // other position, here only 1 for the personal list, gets the add icon.
                if (position == 0) {
                    binding.ivWrongAdd.setVisibility(View.GONE);
                    binding.ivWrongFiltrate.setVisibility(View.VISIBLE);
                } else {
                    binding.ivWrongAdd.setVisibility(View.VISIBLE);
                    binding.ivWrongFiltrate.setVisibility(View.GONE);
                }
            }

            // Tapping the tab that is already selected leaves the icons as they are.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled result or another request code keeps the previous
        // selections unchanged.
        if (resultCode == -1 && requestCode == WrongViewModel.RequestCode_filtrate) {
            selectedStatusId = data.getExtras().getString("selectedStatusId");
            selectedReasonId = data.getExtras().getString("selectedReasonId");
            selectedKnowledgePointId = data.getExtras().getString("selectedKnowledgePointId");
            selectedQuestionTypeId = data.getExtras().getString("selectedQuestionTypeId");
            // Only the system list is refiltered, and the personal list is left untouched.
            wrongSystemFragment.filtrate(
                    selectedStatusId,
                    selectedReasonId,
                    selectedKnowledgePointId,
                    selectedQuestionTypeId
            );
        }
    }

}
