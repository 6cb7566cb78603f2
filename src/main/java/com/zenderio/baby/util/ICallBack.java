/*
 * Generic one-method callback that hands over a single value of type T.
 */
package com.zenderio.baby.util;

/**
 * 通用回调
 */
public interface ICallBack<T> {
    void call(T t);
}
