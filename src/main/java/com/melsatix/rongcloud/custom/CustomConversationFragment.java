/*
 * Controls whether the chat input extension bar is shown on this conversation screen. When the
 * view is created, it reads the current group id from the "patriarch31" preference store. It then
 * looks up a boolean stored under that id and shows the bar for true or hides it for false.
 * Between onStart and onStop it subscribes to ReceivedFromTeacherMsgEvent on the RxBus and hides
 * the bar on the main thread each time one arrives.
 */
package com.melsatix.rongcloud.custom;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsatix.rongcloud.event.ReceivedFromTeacherMsgEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 自定义会话
 */
public class CustomConversationFragment extends ConversationFragment {

    private RongExtension mRongExtension;
    private Disposable disposable;
    private String currentRongGroupId;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // The extension bar is looked up in the view the parent class inflated, so this lookup
        // must come after super.onCreateView.
        mRongExtension = view.findViewById(R.id.rc_extension);

        currentRongGroupId = SPUtils.getInstance("patriarch31").getString("currentRongGroupId");
        //获取禁言记录
        boolean shared_mRongExtension = SPUtils.getInstance("patriarch31").getBoolean(currentRongGroupId, true);
        // The flag defaults to true, so a group with no stored value shows the bar.
        if (shared_mRongExtension) {
            mRongExtension.setVisibility(View.VISIBLE);
        } else {
            mRongExtension.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new subscription is made on every onStart. Results are moved to the main thread
        // because the handler changes a view's visibility.
        disposable = RxBus.getDefault().toObservable(ReceivedFromTeacherMsgEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReceivedFromTeacherMsgEvent>() {
                    @Override
                    public void accept(ReceivedFromTeacherMsgEvent event) throws Exception {
                        Log.i("onMessageEvent", "--onMessageEvent--");
                        // This only hides the bar for the life of this view and never writes the
                        // stored flag, so a recreated view falls back to the preference value.
                        mRongExtension.setVisibility(View.GONE);
                    }
                });
        // The subscription is registered here so that the matching onStop can remove it, which
        // keeps each start paired with one stop.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        RxSubscriptions.remove(disposable);
    }
}
