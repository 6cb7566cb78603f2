// Replaces MVVMHabit's (not served) BaseResponse, in the app's fork: the server's {code, desc, result} envelope,
// ok when code is "0".
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private String code;
    private String desc;
    private T result;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public T getResult() {
        return result;
    }

    public boolean isOk() {
        return "0".equals(code);
    }
}
