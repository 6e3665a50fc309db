package com.baidu.navisdk.framework.lifecycle;

import android.os.Looper;

/**
 * LiveData that may be fed from any thread: on the main thread a post is applied at once,
 * from any other thread it is handed to the main thread.
 */
public class SafeLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public SafeLiveData() {
    }

    public SafeLiveData(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            super.postValue(value);
        }
    }
}
