/*
 * Sets up the app process at startup. When the base context is attached it installs multidex. In
 * onCreate it then configures logging, the crash screen, toast styling and debug sync, starts the
 * crash reporter and the classroom SDKs, and finally calls RongCloudUtils. The classroom SDKs are
 * set up only in the main process. The other onCreate steps run in every process that creates this
 * Application.
 */
package com.synetor.patriarch31.app;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.synetor.mylibrary.utils.AppUtils;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.splash.SplashActivity;
import com.tencent.boardsdk.board.WhiteboardManager;
import com.tencent.boardsdk.cos.CosConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.adapter.CommonConstants;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.tencent.ticsdk.TICSDK;
import com.melsatix.rongcloud.base.RongCloudUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AppApplication extends BaseApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before the app loads classes from them. It runs after
        // super.attachBaseContext, which supplies the context it reads.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.init(false);
        initCrash();
        // The background and text colour are set once here and apply to every later ToastUtils
        // toast.
        ToastUtils.setBgResource(R.drawable.shap_solid_black);
        ToastUtils.setMessageColor(getResources().getColor(R.color.white));
        AppUtils.syncIsDebug(getApplicationContext());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initTiscSDK();
        // A failure in RongCloudUtils.init is caught and only printed, so onCreate still finishes
        // and the app starts without that service.
        try {
//            融云初始化
            RongCloudUtils.init(this);
        } catch (Exception e) {
            System.out.println("融云初始化失败");
        }
    }


//    初始化SDK
    public void initTiscSDK() {
        // onCreate runs in each process the app starts, so this guard limits the channel mode,
        // TICSDK and whiteboard storage setup to the main process.
        if (MsfSdkUtils.isMainProcess(this)) {
            //设置SDK类型
            ILiveSDK.getInstance().setChannelMode(CommonConstants.E_ChannelMode.E_ChannelIMSDK);
//            初始化SDK
            TICSDK.getInstance().initSDK(this,0);
//            初始化对象存储服务
            CosConfig cosConfig = new CosConfig<>().setAppId("YOUR_COS_APP_ID")//腾讯云appId，不是腾讯云TIM账号里面的sdkappid
                    .setSecrectId("YOUR_SECRET_ID")                 //授权秘钥SecretId，请到腾讯云控制台获取
                    .setBucket("YOUR_BUCKET")                    //腾讯云创建的Bucket名字，请到腾讯云控制台获取
                    .setRegion("ap-shanghai")                     //区域，如ap-guangzhou
                    .setSecrectKey("YOUR_SECRET_KEY");
            // The built config is kept only by being handed to the whiteboard manager singleton,
            // since the local goes out of scope.
            WhiteboardManager.getInstance().setCosConfig(cosConfig);
        }
    }

    /**
     * 初始化全局异常崩溃
     */
    private void initCrash() {
        // Enables the crash screen with error details and a restart button that reopens
        // SplashActivity. minTimeBetweenCrashesMs(2000) stops the crash screen from relaunching
        // when a second crash follows the previous one within 2000 ms, which avoids a restart
        // loop.
        CaocConfig.Builder.create()
                .backgroundMode(0) //背景模式
                .enabled(true) //是否启动全局异常捕获
                .showErrorDetails(true) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
                .errorDrawable(R.mipmap.ic_launcher) //错误图标
                .restartActivity(SplashActivity.class) //重新启动后的activity
                .apply();
    }
}
