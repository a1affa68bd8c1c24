/*
 * Fetches a chat user's account info by IM id from the server and writes it into RongIM's local
 * user-info cache, so conversations can show that user's name. The request is sent on a background
 * scheduler and results arrive on the scheduler RxUtils picks, with network errors converted
 * first. The call is fire-and-forget: failures and null results leave the cache unchanged.
 */
package com.melsatix.rongcloud.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.melsatix.rongcloud.entity.RongCloudUserInfoEntity;
import com.melsatix.rongcloud.http.ApiDisposableObserver;
import com.melsatix.rongcloud.http.IMRetrofitClient;
import com.melsatix.rongcloud.service.IMApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.UserInfo;

import me.goldze.mvvmhabit.utils.RxUtils;

public class RongCloudUserInfoUtil {
    /**
     * groupId selects which cache gets updated; pass an empty or null groupId to update the user's
     * global profile instead of a per-group entry.
     */
    public static void getUserInfo(final String groupId, final String rongImID) {
        IMRetrofitClient.getInstance().create(IMApiService.class)
                .getRongAccountInfo(rongImID)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<RongCloudUserInfoEntity>() {
                    @Override
                    public void onSuccess(RongCloudUserInfoEntity userInfoEntity, String msg) {
                        if (userInfoEntity != null) {
                            // With no group, the global entry gets both the account name and the
                            // avatar URI. With a group, only a group-specific name is cached for
                            // this id inside that group.
                            if (TextUtils.isEmpty(groupId)) {
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(rongImID, userInfoEntity.getAccountName(), Uri.parse(userInfoEntity.getHeadPath())));
                            } else {
                                RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo(groupId, rongImID, userInfoEntity.getAccountName()));
                            }
                        }
                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
    }
}
