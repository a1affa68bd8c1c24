/*
 * Keeps at most one loading popup per module instance. show builds and displays it, or only
 * retitles it while one is open. hide stops its animation, dismisses it and clears the reference,
 * so the next show builds a fresh popup.
 */
package com.synetor.patriarch31.plugin;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.synetor.patriarch31.model.Result;
import com.synetor.patriarch31.ui.popup.SyLoadingPopup;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.sdk.core.util.ScreenUtil;

public class SyLoadingPopupModule extends UniModule {
    private SyLoadingPopup popupView;

    @UniJSMethod(uiThread = true)
    public void show(JSONObject options, UniJSCallback callback) {
        String title = options.getString("title");
        // A repeat show while a popup is open changes only the title (an empty title keeps the old
        // text) and still answers success.
        if (popupView != null) {
            popupView.updateTitle(title);
            callback.invoke(Result.success());
            return;
        }
        // Caps popup width at 48% of the screen width that ScreenUtil.dw reports; a width of 1000
        // gives 480.
        double width = ScreenUtil.dw(mUniSDKInstance.getContext()) * 0.48;
        popupView = new SyLoadingPopup(mUniSDKInstance.getContext(), title);
        new XPopup.Builder(mUniSDKInstance.getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .maxWidth((int) width)
                .asCustom(popupView);
        popupView.show();
        callback.invoke(Result.success());
    }

    @UniJSMethod(uiThread = true)
    public void hide() {
        // With no popup open, hide does nothing and, unlike show, takes no callback.
        if (popupView != null) {
            popupView.stopLoadingAnimation();
            popupView.dismiss();
            popupView = null;
        }
    }
}
