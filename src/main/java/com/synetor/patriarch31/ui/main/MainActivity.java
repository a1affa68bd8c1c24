/*
 * Main screen after login. It builds four fragments and matching bottom tabs, and it changes the
 * status bar style when the last tab is selected. On init it also configures XG push with a custom
 * notification layout and registers the Pgyer update check. It requests IM info and either fetches
 * a RongCloud token through MainViewModel or, when one is stored, applies the RongCloud user info.
 * Back uses the same two-press exit as the login screen.
 */
package com.synetor.patriarch31.ui.main;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.pgyersdk.update.PgyUpdateManager;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.bean.HomeTabBean;
import com.synetor.patriarch31.databinding.ActivityMainBinding;
import com.synetor.patriarch31.ui.main.fragment.home.HomeFragment;
import com.synetor.patriarch31.ui.main.fragment.homework.HomeworkFragment;
import com.synetor.patriarch31.ui.main.fragment.mine.MineFragment;
import com.synetor.patriarch31.ui.main.fragment.wrong.WrongFragment;
import com.tencent.android.tpush.XGCustomPushNotificationBuilder;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.melsatix.mycls.utils.ClsConstants;
import com.melsatix.rongcloud.base.RongCloudUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainActivity extends
        BaseActivity<ActivityMainBinding, MainViewModel> {

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        // initFragment must run before initBottomTab, because setTabData receives mFragments and
        // pairs each tab with the fragment at the same index.
        initFragment();
        initBottomTab();
        //初始化信鸽
        initXGPush();
        //蒲公英应用更新
        new PgyUpdateManager.Builder()
                .setForced(false)                //设置是否强制提示更新,非自定义回调更新接口此方法有用
                .setUserCanRetry(true)         //失败后是否提示重新下载，非自定义下载 apk 回调此方法有用
                .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
                .register();
        //获取IM登录所需信息
        viewModel.getImInfo(null);
        //连接融云服务器
        connectRongCloud();
    }

    /**
     * 连接融云服务器
     */
    private void connectRongCloud() {
        // With no stored RongCloud token, one is requested through the view model. Otherwise the
        // stored one is used to set the user info directly.
        if (TextUtils.isEmpty(UserInfoUtil.getRongToken())) {
            viewModel.getRongCloudToken();
        } else {
            RongCloudUtils.getInstance().setRongCloudUserInfo();
        }
    }


    /**
     * 初始化信鸽推送
     */
    private void initXGPush() {
        // 开启信鸽的调试模式
        XGPushConfig.enableDebug(this, true);
        // 打开厂商辅推
        XGPushConfig.enableOtherPush(getApplicationContext(), true);

        // 小米
        XGPushConfig.setMiPushAppId(getApplicationContext(), "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getApplicationContext(), "YOUR_MIPUSH_APP_KEY");
        // 魅族
        XGPushConfig.setMzPushAppId(this, "YOUR_MZPUSH_APP_ID");
        XGPushConfig.setMzPushAppKey(this, "YOUR_MZPUSH_APP_KEY");
        // Binds the push account to the stored user token, so pushes target the logged-in user.
        XGPushManager.bindAccount(getApplicationContext(),UserInfoUtil.getToken());
        // Registers the custom notification layout after the vendor push settings are configured.
        initCustomPushNotificationBuilder(mContext);

    }


    @Override
    protected void onDestroy() {
        // On destroy, the activity also logs out of the extended live SDK held by ClsConstants.
        super.onDestroy();
        //断开扩展直播SDK连接
        ClsConstants.getClsConstants().unLoginTICSDK(this);
    }


    /**
     * Both lists are index-aligned: 0 home, 1 homework, 2 wrong questions, 3 mine.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private void initFragment() {
        mFragments.add(new HomeFragment());
        mFragments.add(new HomeworkFragment());
        mFragments.add(new WrongFragment());
        mFragments.add(new MineFragment());
    }

    private void initBottomTab() {

        mTabEntities.add(new HomeTabBean("首页", R.mipmap.menu_home_selected, R.mipmap.menu_home_unselect));
        mTabEntities.add(new HomeTabBean("作业", R.mipmap.menu_homework_selected, R.mipmap.menu_homework_unselect));
        mTabEntities.add(new HomeTabBean("错题", R.mipmap.menu_wrong_selected, R.mipmap.menu_wrong_unselect));
        mTabEntities.add(new HomeTabBean("我的", R.mipmap.menu_mine_selected, R.mipmap.menu_mine_unselect));

        // Tab selection swaps the fragment shown in the fl_change container. Tab 0 is selected at
        // start.
        binding.tl1.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        binding.tl1.setCurrentTab(0);

        binding.tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Tab 3, the mine page, draws under a transparent status bar without fitting
                // system windows. Every other tab restores the primary-colored bar with fitting.
                if (position == 3) {
                    ImmersionBar.with(MainActivity.this)
                            .transparentStatusBar()
                            .fitsSystemWindows(false)
                            .init();
                } else {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(true)
                            .init();
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }


    /**
     * 自定义推送接收样式
     */
    private void initCustomPushNotificationBuilder(Context context) {
        XGCustomPushNotificationBuilder build = new XGCustomPushNotificationBuilder();
//        设置通知的声音
        int id = context.getResources().getIdentifier("tixin", "raw", context.getPackageName());
        // The sound URI is built from the raw resource named tixin, whose id is looked up by name
        // at runtime.
        build.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + id));
//        设置样式
        build.setLayoutId(R.layout.notification);
//        设置要显示消息内容的控件的id
        build.setLayoutTextId(R.id.content);
//        设置要显示消息标题的控件的id
        build.setLayoutTitleId(R.id.title);
//        设置要显示消息图标控件的id
        build.setLayoutIconId(R.id.icon);
//        设置消息图标
        build.setLayoutIconDrawableId(R.mipmap.ic_launcher);
//        设置要显示消息时间的控件id
        build.setLayoutTimeId(R.id.time);
        // The same builder is registered under style id 1 and as the default, so notifications
        // that name no style also use it.
        XGPushManager.setPushNotificationBuilder(this, 1, build);//根据Id设置自定义样式，
        XGPushManager.setDefaultNotificationBuilder(this, build);//中立布局方式样式 替换默认布局
    }


    private long oldTime = 0;

    @Override
    public void onBackPressed() {
        backPressedKillApp();
    }

    private void backPressedKillApp(){
        // 如果两次按键时间间隔大于3000毫秒，则不退出
        if (System.currentTimeMillis() - oldTime <= 3000) {
            // Exits when the second back press arrives within 3000 ms of the stored time.
            // Otherwise it stores the time and shows the hint.
            AppManager.getAppManager().AppExit();
        } else {
            oldTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次返回,退出程序");
        }
    }


}
