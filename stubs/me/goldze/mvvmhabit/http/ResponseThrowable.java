// Stand-in for MVVMHabit (me.goldze.mvvmhabit.http): a failed request as the observers see it,
// with a code and a message for the user (made by ExceptionHandle).
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
