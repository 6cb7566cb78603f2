/*
 * Unchecked exception that carries an integer error code with its message; getCode reads the code
 * back.
 */
package com.zenderio.baby.app;

/**
 * 接口以外的失败（上传等），带错误码
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
