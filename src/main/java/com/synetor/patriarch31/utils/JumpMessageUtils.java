/*
 * Opens RecentExamListActivity with a list of exam entries passed as a single extra, using a
 * context captured when the class loads.
 */
package com.synetor.patriarch31.utils;

import android.content.Context;
import android.content.Intent;

import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;
import com.synetor.patriarch31.ui.rankingAbnormal.recentExamList.RecentExamListActivity;

import java.io.Serializable;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

public class JumpMessageUtils {

    public static Context mContext = Utils.getContext();

    public static void toRecentExamList(List<ExternalChengJiErrorInfoEntity.ListEntity> entity) {
        Intent intent = new Intent(mContext, RecentExamListActivity.class);
        // The cast succeeds only if the list's runtime class is Serializable, such as ArrayList;
        // its elements must also be serializable when the intent is delivered.
        intent.putExtra("recentExam", (Serializable) entity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
