package com.baidu.navisdk.pageframe.store.data;

/** A page store of the route-guide module. */
public class BaseStore extends StoreData {
}
