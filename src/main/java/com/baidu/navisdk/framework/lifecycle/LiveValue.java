package com.baidu.navisdk.framework.lifecycle;

/** A store's value holder; the same LiveData as SafeLiveData. */
public class LiveValue<T> extends SafeLiveData<T> {
}
