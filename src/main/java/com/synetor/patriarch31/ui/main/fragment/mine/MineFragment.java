package com.synetor.patriarch31.ui.main.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentMainMineBinding;

/**
 * 描述：我的
 */
public class MineFragment extends BaseFragment<FragmentMainMineBinding, MineViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_mine;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // Loaded once here. Later reloads come from the student and info events that MineViewModel
        // subscribes to.
        viewModel.requestMineInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the notices or a chat, the notice and message dots follow what was read there.
        viewModel.requestUnreadCount();
    }
}
