// Stand-in for the SDK's module service base: the framework hands in the page logic, delivers the
// engine messages listed by getMsgTypes() to receiveMsg() and api calls to handleApi().
package com.baidu.navisdk.base.service;

import android.os.Message;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;

public abstract class BNModuleBaseService<C> {
    protected final String logTag = tag();
    protected final String moduleTag = "RouteGuide";
    public C logic;

    public abstract String tag();

    public abstract int[] getMsgTypes();

    public void receiveMsg(Message msg) {
    }

    public ApiResult handleApi(ApiRequest api) {
        return null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public C getLogic() {
        return logic;
    }
}
