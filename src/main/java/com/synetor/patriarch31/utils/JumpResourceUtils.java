/*
 * Starts PlayVideoActivity with a title and a video URL as string extras under "title" and
 * "videoUrl", from a context captured once at class load.
 */
package com.synetor.patriarch31.utils;

import android.content.Context;
import android.content.Intent;

import com.synetor.patriarch31.ui.resource.PlayVideoActivity;

import me.goldze.mvvmhabit.utils.Utils;

public class JumpResourceUtils {

    public static Context mContext = Utils.getContext();

    public static void toPlayVideo(String title, String videoUrl) {
        Intent intent = new Intent(mContext, PlayVideoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoUrl", videoUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
