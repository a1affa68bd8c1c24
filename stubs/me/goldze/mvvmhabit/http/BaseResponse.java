// Stand-in for MVVMHabit (me.goldze.mvvmhabit.http): the envelope of every backend answer
// (code, msg, data), filled by Gson.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
