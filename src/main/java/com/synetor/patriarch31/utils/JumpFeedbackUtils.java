/*
 * Static helpers that open the three feedback screens from a context captured once when the class
 * loads. Each adds FLAG_ACTIVITY_NEW_TASK so the start works from a non-Activity context.
 */
package com.synetor.patriarch31.utils;

import android.content.Context;
import android.content.Intent;

import com.synetor.patriarch31.ui.feedback.feedbackCorrectWrong.FeedbackCorrectWrongActivity;
import com.synetor.patriarch31.ui.feedback.feedbackDetails.FeedbackDetailsActivity;
import com.synetor.patriarch31.ui.feedback.feedbackList.FeedbackListActivity;

import me.goldze.mvvmhabit.utils.Utils;

public class JumpFeedbackUtils {
    public static Context mContext = Utils.getContext();

    public static void toFeedbackCorrectWrong(String entityId) {
        Intent intent = new Intent(mContext, FeedbackCorrectWrongActivity.class);
        // The id travels under the key "answerId", and the target screen must read it by that
        // name.
        intent.putExtra("answerId", entityId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static void toFeedbackList() {
        Intent intent = new Intent(mContext, FeedbackListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static void toFeedbackDetails(int id) {
        Intent intent = new Intent(mContext, FeedbackDetailsActivity.class);
        // Sent as an int extra under "feedbackId", so the receiver reads it as an int.
        intent.putExtra("feedbackId", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
