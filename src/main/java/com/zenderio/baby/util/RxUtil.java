/*
 * RxJava helpers: one moves work to the io scheduler and delivers results on the main thread; the
 * others unwrap a BaseResponse into its result or turn a failed response into an error.
 */
package com.zenderio.baby.util;

import com.zenderio.baby.app.ApiException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * RxJava 线程切换与结果拆包
 */
public class RxUtil {

    /**
     * 在 io 线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> applyIOSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取出 result；失败时抛出带 desc 的 ResponseThrowable
     */
    public static <T> Function<BaseResponse<T>, T> transformerJson() {
        return response -> {
            if (!response.isOk()) {
                // Code -1 and desc go into both the cause and the message, so downstream error
                // handling can show the server's text; throwing inside the map function reaches
                // onError.
                ResponseThrowable error = new ResponseThrowable(new ApiException(-1, response.getDesc()), -1);
                error.message = response.getDesc();
                throw error;
            }
            // A successful response needs a non-null result, since RxJava 2 map rejects null.
            return response.getResult();
        };
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> transformerToJson() {
        return upstream -> upstream.map(RxUtil.<T>transformerJson());
    }
}
