/*
 * Launches the two handwriting homework screens from a context read once from Utils when the class
 * is initialized, setting FLAG_ACTIVITY_NEW_TASK so the launch works from a non-Activity context.
 */
package com.synetor.patriarch31.utils;

import android.content.Context;
import android.content.Intent;

import com.synetor.patriarch31.ui.workHand.WorkHandActivity;
import com.synetor.patriarch31.ui.workWaitHand.WorkWaitHandActivity;

import me.goldze.mvvmhabit.utils.Utils;

public class JumpWorkHandUtils {

    public static Context mContext = Utils.getContext();

    /*跳转到待手写作业*/
    public static void toWorkWaitHand() {
        Intent intent = new Intent(mContext, WorkWaitHandActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到作业手写*/
    public static void toWorkHand(String templateId) {
        Intent intent = new Intent(mContext, WorkHandActivity.class);
        // templateId is passed as a String under "templateId"; a null is put in unchanged.
        intent.putExtra("templateId", templateId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
