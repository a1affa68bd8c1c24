// Stand-in for MVVMHabit (me.goldze.mvvmhabit.http): turns what a request throws into a
// ResponseThrowable whose message tells the user what went wrong.
package me.goldze.mvvmhabit.http;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

public class ExceptionHandle {
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof ResponseThrowable) {
            ex = (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            // Every HTTP status gets one generic message carrying its code, whereas MVVMHabit's
            // handler maps common statuses to messages of their own.
            ex = new ResponseThrowable(e);
            ex.message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ResponseThrowable(e);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e);
            ex.message = "连接失败";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e);
            ex.message = "连接超时";
        } else {
            ex = new ResponseThrowable(e);
            ex.message = "未知错误";
        }
        return ex;
    }
}
