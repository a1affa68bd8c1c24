/*
 * Turns each server reply wrapped in a BaseResponse into a call to onSuccess or onFail, chosen by
 * the reply's result code, and shows a toast for most failures. onNext picks the branch by code,
 * onError maps any stream error to CODE_OTHER, and onStart checks the network before the request
 * goes out. Subclasses supply only the two abstract callbacks. The session codes are the
 * exception: instead of calling back, they close every activity and open the login screen through
 * JumpUtils.
 */
package com.synetor.patriarch31.service;

import android.text.TextUtils;

import com.synetor.patriarch31.utils.JumpUtils;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Description: 按接口返回码统一处理请求结果
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {

    /**
     * 返回码标准
     */
    public final static class CodeRule {

        static final int CODE_1101 = 1101;     //请求成功

        static final int CODE_1102 = 1102;     //提示返回信息并回调失败
        /**
         * Public, unlike the other codes, so code outside this package can compare it with the
         * value passed to onFail.
         */
        public static final int CODE_1110 = 1110;     //改号需要绑定手机

        static final int CODE_1103 = 1103;     //登录失败（用户不存在）
        static final int CODE_1104 = 1104;     //登录错误处理

        static final int CODE_1105 = 1105;     //token过期

        static final int CODE_1107 = 1107;     //改ID登陆，ID输入过程中错误，账号不存在
        static final int CODE_1108 = 1108;      //改ID登陆密码错误
        static final int CODE_1109 = 1109;        //改ID登陆账号或者密码错误超过最大错误次数

        static final int CODE_1106 = 1106;     //无权访问
        /**
         * The server is not matched against this value; onError passes it to onFail for every
         * thrown error.
         */
        static final int CODE_OTHER = -1;     //其他错误
    }

    public abstract void onSuccess(T id, String mag);

    public abstract void onFail(int code);

    @Override
    public void onNext(Object o) {
        // Unchecked cast: a stream element that is not a BaseResponse throws ClassCastException
        // here, and the data's generic type is never checked.
        BaseResponse<T> cybertronResponse = (BaseResponse<T>) o;
        switch (cybertronResponse.getCode()) {
            case CodeRule.CODE_1101:  //请求成功
                onSuccess(cybertronResponse.getData(), cybertronResponse.getMsg());
                break;

            case CodeRule.CODE_1102: {
                ToastUtils.showShort(cybertronResponse.getMsg());
                onFail(cybertronResponse.getCode());
                break;
            }
            case CodeRule.CODE_1110: { //改号需要绑定手机
                onFail(cybertronResponse.getCode());
                break;
            }
            case CodeRule.CODE_1103: {//登录失败（用户不存在）
                ToastUtils.showShort(cybertronResponse.getMsg());
                onFail(cybertronResponse.getCode());
                break;
            }
            case CodeRule.CODE_1104: {//登录错误处理
                ToastUtils.showShort(cybertronResponse.getMsg());
                onFail(cybertronResponse.getCode());
                break;
            }

            // Codes 1105, 1107 and 1108 never call onFail or onSuccess. After the toast, all
            // activities are finished and the login screen is opened, so the subscriber gets no
            // callback at all.
            case CodeRule.CODE_1105:  //token过期
            case CodeRule.CODE_1107:  //改ID登陆，ID输入过程中错误，账号不存在
            case CodeRule.CODE_1108: {    //改ID登陆密码错误
                if (TextUtils.isEmpty(cybertronResponse.getMsg())) {
                    ToastUtils.showShort("登录失效，请重新登录");
                } else {
                    ToastUtils.showShort(cybertronResponse.getMsg());
                }
                AppManager.getAppManager().finishAllActivity();
                //跳到登录界面
                JumpUtils.toLogin();
            }
            // The break sits outside the braces, but it still ends the shared 1105–1108 branch, so
            // control does not fall into the 1106 case.
            break;
            case CodeRule.CODE_1106:  //无权访问
                KLog.e("无权访问");
                ToastUtils.showShort("参数为空");
                onFail(cybertronResponse.getCode());
                break;
            // Every other code lands here, including 1109, which has no case of its own. For
            // example, code 500 with an empty message shows "错误代码:500" and then calls onFail(500).
            default:
                if (TextUtils.isEmpty(cybertronResponse.getMsg())) {
                    ToastUtils.showShort("错误代码:" + cybertronResponse.getCode());
                } else {
                    ToastUtils.showShort(cybertronResponse.getMsg());
                }
                onFail(cybertronResponse.getCode());
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        KLog.e(e.getMessage());
        // onFail runs before the toast, so the subscriber always receives -1, whatever message is
        // shown.
        onFail(CodeRule.CODE_OTHER);
        if (e instanceof ResponseThrowable) {
            ToastUtils.showShort(((ResponseThrowable) e).message);
        } else {
            ToastUtils.showShort("网络异常");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // When offline, only a toast and onComplete are issued. onComplete is empty here unless a
        // subclass overrides it, and the subscription is not disposed, so the request still runs.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            ToastUtils.showShort("无网络，读取缓存数据");
            onComplete();
        }
    }
}
