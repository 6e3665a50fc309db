package com.baidu.navisdk.pageframe.store.data;

/** Root of the page stores. */
public class StoreData {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
