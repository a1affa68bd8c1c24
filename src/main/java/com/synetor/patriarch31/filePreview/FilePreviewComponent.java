/*
 * Embeds a file preview in a uni-app page. The host view is a FrameLayout that fills its parent.
 * Each time the page sets the url property, the path goes to the DexClassLoadUtils singleton,
 * which draws the file into that FrameLayout or shows a message there.
 */
package com.synetor.patriarch31.filePreview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synetor.patriarch31.filePreview.utils.DexClassLoadUtils;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;
import io.dcloud.feature.uniapp.ui.component.UniComponentProp;

public class FilePreviewComponent extends UniComponent<FrameLayout> {

    public FilePreviewComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }
    @Override
    protected FrameLayout initComponentHostView(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return frameLayout;
    }

    //文件路径
    @UniComponentProp(name = "url")
    public void setUrl(String value) {
        Log.d("FilePreviewComponent",value);
        // The SDK context is cast to Activity because the readers need one. If AppProxy has not
        // yet built the matching class loader, openFile clears the container and leaves it empty.
        DexClassLoadUtils.getInstance().openFile((Activity) mUniSDKInstance.getContext(),value,getHostView());
    }



}
