/*
 * Exposes openFile to JavaScript. The options JSON is parsed into a ConfigModel. Paths that
 * FileUtils.isValid accepts open in FilePreviewActivity, and other paths go to an external app.
 * The latest JS callback is kept in a static field so the static onCallback can report results
 * from outside this module instance.
 */
package com.synetor.patriarch31.filePreview;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synetor.patriarch31.filePreview.model.ConfigModel;
import com.synetor.patriarch31.filePreview.model.ResultModel;
import com.synetor.patriarch31.filePreview.ui.FilePreviewActivity;
import com.synetor.patriarch31.filePreview.utils.FileUtils;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;

/**
 * 文件预览
 */
public class FilePreviewModule extends UniDestroyableModule {

    private static UniJSCallback callback;

    @UniJSMethod(uiThread = true)
    public void openFile(JSONObject options,UniJSCallback callback){
        if (options == null){
            callback.invoke(ResultModel.error("参数不能为空"));
            return;
        }

        // Overwrites any earlier callback, so only the most recent caller receives onCallback
        // results.
        this.callback =callback;

        ConfigModel configModel = JSON.parseObject(options.toString(),ConfigModel.class);

        if (TextUtils.isEmpty(configModel.getFilePath())){
            onCallback(ResultModel.error("文件路径不能为空"));
            return;
        }

        if (FileUtils.isValid(configModel.getFilePath())){
            FilePreviewActivity.start(mWXSDKInstance.getContext(),configModel);
        }else {
            FileUtils.openFileWithThirdApp(mWXSDKInstance.getContext(), configModel.getFilePath());
        }
    }

    /**
     * Does nothing until some openFile call has stored a callback.
     */
    public static void onCallback(ResultModel<?> result){
        if (callback != null){
            callback.invoke(result);
        }
    }

    @Override
    public void destroy() {

    }
}
