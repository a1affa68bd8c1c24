/*
 * Exposes a JS-callable show method that reads the title, content, button labels and showCancel
 * from the options object and opens a modal ConfirmPopup, which later reports the user's choice
 * through the passed callback.
 */
package com.synetor.patriarch31.plugin;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.synetor.patriarch31.ui.popup.ConfirmPopup;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class ConfirmPopupModule extends UniModule {
    @UniJSMethod(uiThread = true)
    public void show(JSONObject options, UniJSCallback callback){
        String title = options.getString("title");
        String content = options.getString("content");
        // A missing showCancel key leaves this null, which ConfirmPopup treats as true.
        Boolean showCancel = options.getBoolean("showCancel");
        String cancelText = options.getString("cancelText");
        String confirmText = options.getString("confirmText");
        // Back press and outside touches are disabled, so the user can close the dialog only with
        // one of its buttons, and each button reports to the callback.
        new XPopup.Builder(mUniSDKInstance.getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup(mUniSDKInstance.getContext(), title, content, cancelText, confirmText, showCancel, callback))
                .show();
    }
}
