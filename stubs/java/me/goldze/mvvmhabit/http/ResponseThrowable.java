// Replaces MVVMHabit's (not served) ResponseThrowable: a failed request with the message to show and its error code.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
