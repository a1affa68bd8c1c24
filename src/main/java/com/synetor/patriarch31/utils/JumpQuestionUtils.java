/*
 * Static helpers that start the question list, search history, search results, add and details
 * screens from one context captured when the class loads. The search and details entries carry
 * their input as extras.
 */
package com.synetor.patriarch31.utils;

import android.content.Context;
import android.content.Intent;

import com.synetor.patriarch31.ui.questionAdd.QuestionAddActivity;
import com.synetor.patriarch31.ui.questionDetails.QuestionDetailsActivity;
import com.synetor.patriarch31.ui.questionList.QuestionListActivity;
import com.synetor.patriarch31.ui.questionList.search.QuestionSearchHistoryActivity;
import com.synetor.patriarch31.ui.questionList.search.QuestionSearchListActivity;

import me.goldze.mvvmhabit.utils.Utils;

public class JumpQuestionUtils {
    /**
     * Captured once at class load; every call here starts its screen through this same context.
     */
    public static Context mContext = Utils.getContext();

    public static void toQuestionList(){
        Intent intent = new Intent(mContext, QuestionListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static void toQuestionSearchHistory(){
        Intent intent = new Intent(mContext, QuestionSearchHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    // 问题列表搜索列表
    public static void toQuestionSearchList(String keyword){
        Intent intent = new Intent(mContext, QuestionSearchListActivity.class);
        // The receiving screen reads the search text under "keyword".
        intent.putExtra("keyword", keyword);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static void toQuestionAdd(){
        Intent intent = new Intent(mContext, QuestionAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static void toQuestionDetails(int id){
        Intent intent = new Intent(mContext, QuestionDetailsActivity.class);
        // The question id is sent as an int under "questionId".
        intent.putExtra("questionId", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
