/*
 * Base activity that turns broadcasts from a messaging SDK into hooks that subclasses can
 * override. onCreate registers one receiver for five actions. onReceive then matches the action
 * name and calls an empty hook for the connect result, online status, direct messages or group
 * messages. Subclasses must call unregisterReceiver themselves, because onDestroy here only calls
 * the superclass.
 */
package com.synetor.patriarch31.ui.cls.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.mylibrary.base.BaseViewModel;

public abstract class OnSdkReceiverActivity <V extends ViewDataBinding , VM extends BaseViewModel> extends
        BaseActivity<V, VM> {

    BroadcastReceiver receiver2 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            System.out.println(">>>onReceive:" + intent.getAction());

            if (intent.getAction().equals("com.yuntongxun.Intent_Action_SDK_CONNECT")) {

                // A result of 7 counts as connected. Any other value, including the default -1
                // when the extra is absent, goes to onReceiveError.
                int key = intent.getIntExtra("RESULT_KEY", -1);
                if (key == 7)
                    onReceiveSuccess();
                else
                    onReceiveError();

            } else if (intent.getAction().equals("MESSAGEONLINESTATUS")) {
                // The SelfStatus int and Msg string from the extras become the status type and
                // phone number passed to onOnlineStatus.
                Bundle b = intent.getExtras();
                int onLineStatusType = b.getInt("SelfStatus");
                String phonenumber = b.getString("Msg");
                onOnlineStatus(onLineStatusType, phonenumber);

            } else if (intent.getAction().equals("MESSAGEBROADCAST")) {

                onIMReceive(intent.getExtras());

            } else if (intent.getAction().equals("MessageGroup")) {
                Bundle b = intent.getExtras();
                // The ClassId extra is passed as the account of the group message, together with
                // the Data payload.
                String sAccount = b.getString("ClassId");
                String data = b.getString("Data");
                onMucReceive(sAccount, data);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("com.yuntongxun.Intent_Action_SDK_CONNECT");
        intentFilter2.addAction("MESSAGEBROADCAST");
        intentFilter2.addAction("MESSAGEONLINESTATUS");
        intentFilter2.addAction("MessageGroup");
        intentFilter2.addAction("MESSAGE_ONLINE_CALL_QUESTION");
        // From API 33 a receiver registered at runtime must say whether other apps may send to it.
        // Here it is marked not exported, and older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver2, intentFilter2, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver2, intentFilter2);
        }
    }

    /**
     * Call at most once after onCreate, because the platform throws IllegalArgumentException when
     * unregistering a receiver that is not registered.
     */
    protected void unregisterReceiver() {

        if (receiver2 != null)
            unregisterReceiver(receiver2);
    }

    protected void onOnlineStatus(int onLineStatusType, String phonenumber) {
    }

    protected void onIMReceive(Bundle extras) {
    }

    protected void onMucReceive(String sAccount, String data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 连接成功
     */
    protected void onReceiveSuccess() {

    }

    /**
     * 连接失败
     */
    protected void onReceiveError() {

    }
}
