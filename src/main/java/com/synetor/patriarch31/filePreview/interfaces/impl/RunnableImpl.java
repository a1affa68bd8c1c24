/*
 * Carries the arguments for plugin extraction. DexClassLoadUtils.loadCore hands it to ThreadUtils
 * when the plugins are not ready, and run calls unzipFiles, which builds the class loaders once
 * extraction ends.
 */
package com.synetor.patriarch31.filePreview.interfaces.impl;

import android.content.Context;

import com.synetor.patriarch31.filePreview.utils.DexClassLoadUtils;

//后台解压并加载插件
public class RunnableImpl implements Runnable {

    private final Context context;
    private final ResultCallbackImpl resultCallback;
    private final DexClassLoadUtils dexClassLoadUtils;

    public RunnableImpl(Context context, DexClassLoadUtils dexClassLoadUtils, ResultCallbackImpl resultCallback) {
        this.context = context;
        this.dexClassLoadUtils = dexClassLoadUtils;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        dexClassLoadUtils.unzipFiles(context, resultCallback);
    }
}
