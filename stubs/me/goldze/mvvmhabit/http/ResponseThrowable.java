// Stand-in for MVVMHabit (me.goldze.mvvmhabit.http): a failed request as the observers see it,
// with a message for the user (made by ExceptionHandle).
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public String message;

    public ResponseThrowable(Throwable throwable) {
        super(throwable);
    }
}
