/*
 * Starts MultiplyOnlineTutorActivity with a GoToClassModel stored in a Bundle under the key
 * "GoToClassModel", using a context captured once from Utils when the class loads.
 */
package com.synetor.patriarch31.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.synetor.patriarch31.ui.cls.MultiplyOnlineTutorActivity;
import com.melsatix.mycls.bean.GoToClassModel;

import me.goldze.mvvmhabit.utils.Utils;

public class JumpClsUtils {

    public static Context mContext = Utils.getContext();

    public static void toClass(GoToClassModel goToClassModel){
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoToClassModel", goToClassModel);

        Intent intent = new Intent(mContext, MultiplyOnlineTutorActivity.class);
        intent.putExtras(bundle);
        // NEW_TASK is required when the stored context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
