/*
 * Base RxJava observer that turns server responses into onSuccess or onFail calls. onNext reads
 * the BaseResponse code: 1101 passes the data and message to onSuccess, and the session codes
 * close all screens and open login. Other codes toast a message and report the code to onFail.
 * onError reports -1 to onFail, and onStart toasts when no network is available.
 */
package com.melsatix.rongcloud.http;

import android.text.TextUtils;

import com.melsatix.rongcloud.utils.JumpIMUtils;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {

    public abstract void onFail(int cldssCode);

    public abstract void onSuccess(T response, String msg);

    @Override
    public void onStart() {
        super.onStart();
        // The network state is checked once, when the subscription starts.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            ToastUtils.showShort("无网络，读取缓存数据");
            onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        KLog.e(e.getMessage());
        // onFail(-1) runs before the toast, and -1 equals CodeRule.CODE_OTHER. A ResponseThrowable
        // shows its own message; any other error shows a generic network message.
        this.onFail(-1);
        if(e instanceof ResponseThrowable) {
            ToastUtils.showShort(((ResponseThrowable) e).message);
        } else {
            ToastUtils.showShort("网络异常");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        // t must be a BaseResponse or this cast throws; on 1101 its getData() is cast to T and
        // passed to onSuccess along with the message.
        BaseResponse response = (BaseResponse)t;
        switch(response.getCode()) {
            case CodeRule.CODE_1101:
                this.onSuccess((T) response.getData(), response.getMsg());
                break;
            case CodeRule.CODE_1102:
                ToastUtils.showShort(response.getMsg());
                this.onFail(response.getCode());
                break;
            case CodeRule.CODE_1103:
                ToastUtils.showShort(response.getMsg());
                this.onFail(response.getCode());
                break;
            case CodeRule.CODE_1104:
                ToastUtils.showShort(response.getMsg());
                this.onFail(response.getCode());
                break;
            // Session codes toast the server message or a default re-login text, close every
            // activity via AppManager, then open login; onFail is not called, so subclasses get no
            // callback for these.
            case CodeRule.CODE_1105:
            case CodeRule.CODE_1107:
            case CodeRule.CODE_1108:
                if(TextUtils.isEmpty(response.getMsg())) {
                    ToastUtils.showShort("登录失效，请重新登录");
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                 AppManager.getAppManager().finishAllActivity();
                 JumpIMUtils.toLogin();
                break;
            // 1109 and any unlisted code share this branch; for example, code 1200 with an empty
            // message toasts "错误代码:1200" and then calls onFail(1200).
            case CodeRule.CODE_1109:
            default:
                if(TextUtils.isEmpty(response.getMsg())) {
                    ToastUtils.showShort("错误代码:" + response.getCode());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                this.onFail(response.getCode());
                break;
            // Cases placed after default still match by value, since case order only matters for
            // fall-through; 1110 reports the code with no toast.
            case CodeRule.CODE_1110:
                this.onFail(response.getCode());
                break;
            // 1106 logs, toasts and reports the code; as the last case it needs no break.
            case CodeRule.CODE_1106:
                KLog.e("无权访问");
                ToastUtils.showShort("参数为空");
                this.onFail(response.getCode());
        }
    }

    /**
     * Response codes read by onNext; only CODE_1110 is public, and the rest are visible only
     * within this package.
     */
    public static final class CodeRule {
        public static final int CODE_1110 = 1110;
        static final int CODE_1109 = 1109;
        static final int CODE_1108 = 1108;
        static final int CODE_1107 = 1107;
        static final int CODE_1106 = 1106;
        static final int CODE_1105 = 1105;
        static final int CODE_1104 = 1104;
        static final int CODE_1103 = 1103;
        static final int CODE_1102 = 1102;
        static final int CODE_1101 = 1101;
        static final int CODE_OTHER = -1;
    }
}
