/*
 * Runs the same start-up in the host's main process and in any sub-process: it turns on logging
 * under the plugin tag, then has the shared DexClassLoadUtils singleton load the reader plugins,
 * extracting them first when FileUtils.canLoadCore says they are not ready.
 */
package com.synetor.patriarch31.filePreview;

import android.app.Application;

import com.synetor.patriarch31.filePreview.interfaces.impl.ResultCallbackImpl;
import com.synetor.patriarch31.filePreview.utils.DexClassLoadUtils;
import com.synetor.patriarch31.filePreview.utils.LogUtils;

import io.dcloud.feature.uniapp.UniAppHookProxy;

/**
 * 应用 代理类
 */
public class AppProxy implements UniAppHookProxy {


    /**
     * 子进程创建时初始化
     *
     * @param application application
     */
    @Override
    public void onSubProcessCreate(Application application) {
        initCore(application);
    }

    /**
     * 主进程创建时初始化
     *
     * @param application application
     */
    @Override
    public void onCreate(Application application) {
        initCore(application);
    }

    public void initCore(Application application){
        LogUtils.init("UniPlugin-FilePreview",true);
        DexClassLoadUtils.getInstance().loadCore(application,new ResultCallbackImpl());
    }
}
