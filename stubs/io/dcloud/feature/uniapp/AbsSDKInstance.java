// Stand-in for the uni-app host's page instance (uni-app offline SDK, not served): what a plugin
// module or component reaches through mUniSDKInstance / mWXSDKInstance.
package io.dcloud.feature.uniapp;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public abstract class AbsSDKInstance {
    private final Context context;

    protected AbsSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Turns an app path into a file uri: "_doc" (and "_doc/...") is the app's private document
     * folder, created when first asked for; an absolute path or a uri with a scheme stays as given.
     * The type ("video", "image") does not change the folder here.
     */
    public Uri rewriteUri(Uri uri, String type) {
        String s = uri.toString();
        if (s.equals("_doc") || s.startsWith("_doc/")) {
            File doc = new File(context.getFilesDir(), "doc");
            doc.mkdirs();
            return Uri.fromFile(new File(doc, s.substring(4)));
        }
        if (uri.getScheme() == null && s.startsWith("/")) {
            return Uri.fromFile(new File(s));
        }
        return uri;
    }
}
