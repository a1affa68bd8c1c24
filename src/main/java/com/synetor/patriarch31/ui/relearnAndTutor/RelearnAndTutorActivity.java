/*
 * Two-tab screen that shows RelearnFragment and TutorFragment in the fl_change container through
 * the tab layout. It reads optional messageId and tab query parameters from the launch URI. The id
 * is used to mark a message read, and the tab index selects the opening tab. The right-hand text
 * opens the apply page and is shown only while the first tab is selected.
 */
package com.synetor.patriarch31.ui.relearnAndTutor;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.bean.TabEntity;
import com.synetor.patriarch31.databinding.ActivityRelearnAndTutorBinding;
import com.synetor.patriarch31.ui.relearnAndTutor.fragment.RelearnFragment;
import com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorFragment;
import com.synetor.patriarch31.utils.JumpUtils;

import java.util.ArrayList;

/**
 * 补课与辅导列表页面
 */
public class RelearnAndTutorActivity extends BaseActivity<ActivityRelearnAndTutorBinding, RelearnAndTutorVM> {

    /**
     * Stays null when the activity is launched without a URI or without the parameter; the
     * ViewModel then skips the read update.
     */
    private String messageId;//消息id
    /**
     * Defaults to 0, the first tab, unless the URI supplies a value.
     */
    private int tab=0;
    public static final String mTitles[] = {
            "补课", "辅导"
    };

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initParam() {
        Uri data = this.getIntent().getData();
        if (data != null) {
            messageId = data.getQueryParameter("messageId");
            String tabParam = data.getQueryParameter("tab");
            if (!TextUtils.isEmpty(tabParam)) {
                // Integer.parseInt throws NumberFormatException on non-numeric text, and the value
                // is not range-checked. For example, "tab=1" selects the 辅导 tab.
                tab=Integer.parseInt(tabParam);
            }
        }
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initFragment();

        //补课申请
        binding.tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.toRelearnApply();
            }
        });

        viewModel.noticesRead(messageId);
        // Called after initFragment, because setTabData must have built the tabs before one can be
        // selected.
        binding.tl3.setCurrentTab(tab);
    }

    private void initFragment() {
        mFragments.add(new RelearnFragment());
        mFragments.add(new TutorFragment());

        // One entity per title, in the same order as mFragments, so index 0 pairs 补课 with
        // RelearnFragment. Both icon ids are 0.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        binding.tl3.setTabData(mTabEntities, this, R.id.fl_change, mFragments);

        binding.tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the 补课 tab, the only one for which the apply action is offered.
                if (position==0){
                    binding.tvRightText.setVisibility(View.VISIBLE);
                }else {
                    binding.tvRightText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relearn_and_tutor;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
