package com.baidu.navisdk.pageframe.store.data;

import com.baidu.navisdk.framework.lifecycle.SafeLiveData;

/** A page store whose holders are posted to from the engine's threads. */
public class BaseStoreData extends BaseStore {
    protected <T> void postValue(SafeLiveData<T> liveData, T value) {
        liveData.postValue(value);
    }
}
