package com.baidu.navisdk.framework.lifecycle;

/** The SDK's own name for its settable LiveData; the same as SafeLiveData. */
public class MutableLiveData<T> extends SafeLiveData<T> {
}
