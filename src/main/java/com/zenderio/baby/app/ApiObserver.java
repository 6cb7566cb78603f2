/*
 * Shows a view's loading dialog for an RxJava subscription and routes its results. The dialog
 * opens in onStart and closes in onComplete, which onError also calls. onNext passes successful
 * BaseResponse values, and any value that is not a BaseResponse, to the abstract onResult. A
 * failed response goes either to the logged-out handling or to onResultError.
 */
package com.zenderio.baby.app;

import com.zenderio.baby.event.EventBean;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.IBaseView;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public abstract class ApiObserver<T> extends DisposableObserver<T> {

    /**
     * This view is optional: with the no-argument constructor it stays null, so no dialog is shown
     * or dismissed.
     */
    IBaseView mView;

    public ApiObserver() {
    }

    public ApiObserver(IBaseView view) {
        this.mView = view;
    }

    @Override
    public void onComplete() {
        if (mView != null) {
            mView.dismissDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Rx never calls onComplete after onError, so it is called here to make sure the dialog
        // still closes; a subclass override of onComplete runs here too.
        onComplete();
        e.printStackTrace();
        if (e instanceof ResponseThrowable) {
            ResponseThrowable error = (ResponseThrowable) e;
            ToastUtils.showShort(error.message);
        } else {
            ToastUtils.showShort("网络异常");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mView != null) {
            mView.showDialog("");
        }
        // With no network, only the dialog is closed; the subscription itself is not disposed.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            KLog.d("无网络，读取缓存数据");
            onComplete();
        }
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) t;
            if (baseResponse.isOk()) {
                onResult(t);
            } else {
                // Code "101002" stops here with a toast and an EventBean(2) posted on the default
                // EventBus; neither onResult nor onResultError runs.
                if (CodeRule.CODE_UNLOGIN.equals(baseResponse.getCode())) {
                    ToastUtils.showShort("登录失效，请重新登录");
                    EventBus.getDefault().post(new EventBean(2));
                } else {
                    onResultError(t);
                }
            }
        } else {
            onResult(t);
        }
    }

    /**
     * The cast holds on the path from onNext, which calls this only for BaseResponse values.
     */
    public void onResultError(T t) {
        ToastUtils.showShort(((BaseResponse) t).getDesc());
    }

    public abstract void onResult(T t);

    public static final class CodeRule {
        final static String CODE_200 = "0";

        final static String CODE_UNLOGIN = "101002";
    }
}
