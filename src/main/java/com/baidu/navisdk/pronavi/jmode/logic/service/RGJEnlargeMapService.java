/*
 * Routes three API ids to the J-mode view model's enlarge-map handling. One id clears the enlarged
 * map, another shows it from a Bundle parameter, and the third updates it, but only while the
 * route-guide state machine's top state is "EnlargeRoadmap". Any other id does nothing.
 */
package com.baidu.navisdk.pronavi.jmode.logic.service;

import android.os.Bundle;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.jmode.vm.JModeViewModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.common.LogManager;

import kotlin.Lazy;

public final class RGJEnlargeMapService<C extends RGLogicContext> extends RGBaseLogicService<C> {
    /**
     * Must be assigned before handleApi receives one of the three ids, because getViewModel
     * resolves it without a null check.
     */
    public Lazy viewModelLazy;

    protected RGJEnlargeMapService() {
        super(null);
    }

    private final JModeViewModel getViewModel() {
        return (JModeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public String getName() {
        return "RGJEnlargeMapService";
    }

    @Override
    public ApiResult handleApi(ApiRequest api) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e(this.TAG, "execute: " + api);
        }
        int apiId = api.getApiId();
        // Every path falls through to return null, so callers never get an ApiResult back.
        if (apiId != 7340033) {
            if (apiId == 7340034) {
                getViewModel().handleEnlargeMap((Bundle) api.getParam("paramA"), true);
            } else if (apiId == 7340035 && RouteGuideFSM.getInstance().isTopState("EnlargeRoadmap")) {
                getViewModel().handleEnlargeMap((Bundle) api.getParam("paramA"), false);
            }
        } else {
            getViewModel().clearEnlargeMap();
        }
        return null;
    }
}
