/*
 * Maps each server response to subclass callbacks. onNext switches on the response code: for 1101
 * it passes the data and message to onSuccess, and for other codes it toasts and calls onFail with
 * the code. Codes 1105, 1107 and 1108 instead close every activity without calling onFail. Thrown
 * errors reach onError, which calls onFail with -1 and toasts a message.
 */
package com.synetor.mylibrary.http;

import android.text.TextUtils;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public abstract class BaseDisposableObserver<T> extends DisposableObserver<T> {

    /**
     * 错误码规范
     */
    public static final class CodeRule{

        static final int CODE_1101 =1101;  //请求成功
        static final int CODE_1102 =1102;
        static final int CODE_1103 =1103;
        static final int CODE_1104 =1104;
        static final int CODE_1105 =1105;  //请求失败，身份验证错误

        static final int CODE_1106 =1106;  //请求失败，没有访问权限

        static final int CODE_1107 =1107;  //请求失败，token不能为空
        static final int CODE_1108 =1108;  //请求失败，token无效，或者超期
        static final int CODE_OTHER =-1;  //调用失败后的其他错误码

        public static final int CODE_1110 =1110;
        /**
         * Has no case in onNext, so a 1109 response goes to the default branch.
         */
        static final int CODE_1109 =1109;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        KLog.e(e.getMessage());
        // Runs before the toast, so every thrown error reports -1 whatever its type.
        onFail(CodeRule.CODE_OTHER);
        // A ResponseThrowable carries its own message; any other throwable gets a generic
        // network-error toast.
        if (e instanceof ResponseThrowable) {
            ToastUtils.showShort(((ResponseThrowable) e).message);
        } else {
            ToastUtils.showShort("网络异常");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //如果没有网络
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            ToastUtils.showShort("无网络，读取缓存数据");
            // With no network, only the toast and this call run here; onComplete below is empty
            // unless a subclass overrides it.
            onComplete();
        }
    }

    @Override
    public void onNext(Object value) {
        // Every emitted value must be a BaseResponse; another type makes this cast throw.
        BaseResponse baseResponse = (BaseResponse)value;
        switch (baseResponse.getCode()) {
            case CodeRule.CODE_1101:
                // getData is cast unchecked to T, so a type mismatch only fails where the subclass
                // uses the value.
                onSuccess((T) baseResponse.getData(),baseResponse.getMsg());
                break;
            case CodeRule.CODE_1102:
                ToastUtils.showShort(baseResponse.getMsg());
                onFail(baseResponse.getCode());
                break;

            case CodeRule.CODE_1103:
                ToastUtils.showShort(baseResponse.getMsg());
                onFail(baseResponse.getCode());
                break;

            case CodeRule.CODE_1104:
                ToastUtils.showShort(baseResponse.getMsg());
                onFail(baseResponse.getCode());
                break;

            case CodeRule.CODE_1105:
            case CodeRule.CODE_1107:
            case CodeRule.CODE_1108:
                // A blank message falls back to a fixed re-login prompt before all activities are
                // closed.
                if (TextUtils.isEmpty(baseResponse.getMsg())) {
                    ToastUtils.showShort("登录失效，请重新登录");
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
                AppManager.getAppManager().finishAllActivity();
                break;

            case CodeRule.CODE_1106:
                KLog.e("无权访问");
                ToastUtils.showShort("参数为空");
                onFail(baseResponse.getCode());
                break;

            case CodeRule.CODE_1110:
                onFail(baseResponse.getCode());
                break;

            default:
                // Example: code 1109 with an empty message toasts 错误代码:1109, then calls
                // onFail(1109).
                if (TextUtils.isEmpty(baseResponse.getMsg())) {
                    ToastUtils.showShort("错误代码:"+baseResponse.getCode());
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
                onFail(baseResponse.getCode());
                break;
        }
    }


    @Override
    public void onComplete() {

    }

    /*********
     * 需要重写
     */

    public abstract void onSuccess(T t,String msg);

    public abstract void onFail(int code);
}
