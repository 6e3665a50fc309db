/*
 * Feeds SpeedModel from two sources: route-guide messages 4405 and 4429 set the speed limit and
 * the engine show flag, and API requests with id 1000101 update the current speed. The model comes
 * from modelLazy on each use and is reset, notifying observers, when the service stops.
 */
package com.baidu.navisdk.speed.service;

import android.os.Message;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.base.service.BNModuleBaseService;
import com.baidu.navisdk.speed.constant.SpeedConstants;
import com.baidu.navisdk.speed.model.SpeedModel;
import com.baidu.navisdk.util.common.LogManager;

import u12ebu12f5u12ebu12ebu12eb.u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5_2;

/**
 * 车速相关Service
 */
public final class BNBaseSpeedService<C extends com.baidu.navisdk.pageframe.logic.PageLogic> extends BNModuleBaseService<C> {

    public u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5_2 modelLazy;

    @Override
    public int[] getMsgTypes() {
        return new int[] { 4405, 4429 };
    }

    @Override
    public void onStop() {
        super.onStop();
        getSpeedModel().reset();
    }

    @Override
    public void receiveMsg(Message msg) {
        super.receiveMsg(msg);
        switch (msg.what) {
        case 4405:
            if (LogManager.PRO_NAV.isEnabled()) {
                LogManager.PRO_NAV.e(this.logTag,
                        "handleRouteGuideMsg: MSG_NAVI_TYPE_SpeedLimit_Update");
            }

            // arg1 is stored as the limit unchanged; the model posts only when it differs from the
            // stored one, which starts at -1.
            this.getSpeedModel().setCurLimitSpeed(msg.arg1);
            break;
        case 4429:
            if (LogManager.PRO_NAV.isEnabled()) {
                LogManager.PRO_NAV.e(this.logTag,
                        "handleRouteGuideMsg: MSG_NAVI_Type_SpeedValue_Hide");
            }

            // arg1 of 0 shows the speed; any nonzero arg1 hides it.
            this.getSpeedModel().setShowSpeedByEngine(msg.arg1 == 0);
        }

    }

    @Override
    public ApiResult handleApi(ApiRequest api) {
        // Matches id 1000101; every other request goes to the base class.
        if (api.getId() == SpeedConstants.ApiConstants.speedConstant.getValue()) {
            // paramA must be a Number; a negative value is ignored by the model, and this branch
            // always returns null.
            this.getSpeedModel().updateSpeed(((Number) api.get("paramA")).doubleValue());
            return null;
        } else {
            return super.handleApi(api);
        }
    }

    @Override
    public String tag() {
        return "BNSpeedService";
    }

    private final SpeedModel getSpeedModel() {
        return (SpeedModel) this.modelLazy.getValue();
    }
}
