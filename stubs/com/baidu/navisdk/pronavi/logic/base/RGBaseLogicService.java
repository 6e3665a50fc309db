// Stand-in for the SDK's route-guide logic service base: api calls reach handleApi().
package com.baidu.navisdk.pronavi.logic.base;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;

public abstract class RGBaseLogicService<C extends RGLogicContext> {
    protected final String TAG = getName();
    protected final C context;

    protected RGBaseLogicService(C context) {
        this.context = context;
    }

    public abstract String getName();

    public ApiResult handleApi(ApiRequest api) {
        return null;
    }
}
