/*
 * Routes route-guide messages to IntervalSpeedModel, fetched from modelLazy on every use. Messages
 * 4383, 4384 and 4385 show, update and hide the interval camera, and route changes signalled by
 * 4432 or by certain 4172 subcases call onRouteChange(). Showing also reads the current speed from
 * the logic's SpeedModel, so that model must be registered, and onStop() resets the interval
 * model.
 */
package com.baidu.navisdk.speed.service;

import android.os.Message;

import com.baidu.navisdk.base.service.BNModuleBaseService;
import com.baidu.navisdk.speed.model.IntervalSpeedModel;
import com.baidu.navisdk.speed.model.SpeedModel;
import com.baidu.navisdk.util.common.LogManager;

import u12ebu12f5u12ebu12ebu12eb.u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5_2;

/**
 * 通用电子眼限速Service
 */
public class BNBaseIntervalSpeedService<C extends com.baidu.navisdk.pageframe.logic.PageLogic> extends BNModuleBaseService<C> {
    public u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5_2 modelLazy;


    @Override
    public int[] getMsgTypes() {
        // Only these ids reach receiveMsg; 4172 is further split by arg1 below.
        return new int[]{4172, 4432, 4383, 4384, 4385};
    }


    @Override
    public void receiveMsg(Message msg) {
        super.receiveMsg(msg);
        switch (msg.what) {
            case 4172:
                switch (msg.arg1) {
                    case 0:
                        // Subcase 0 counts as a route change only when arg2 is 1; any other arg2
                        // is ignored.
                        if (msg.arg2 == 1) {
                            if (LogManager.PRO_NAV.isEnabled()) {
                                LogManager.PRO_NAV.e(this.logTag, "handleRouteGuideMsg: CHECK_OTHER_ROUTE_SWITCH_SUCCESS");
                            }
                            getIntervalModel().onRouteChange();
                            return;
                        }
                        return;
                    // Subcases 6 and 11 trigger onRouteChange() with no arg2 check; every other
                    // arg1 is ignored.
                    case 6:
                    case 11:
                        if (LogManager.PRO_NAV.isEnabled()) {
                            LogManager.PRO_NAV.e(this.logTag, "handleRouteGuideMsg: CHECK_OTHER_ROUTE_FORCE_SWITCH_SUCESS or CHECK_OTHER_ROUTE_STATUS_offline_to_online_suc");
                        }
                        getIntervalModel().onRouteChange();
                        return;
                    default:
                        return;
                }
            case 4383:
                if (LogManager.PRO_NAV.isEnabled()) {
                    LogManager.PRO_NAV.e(this.logTag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_SHOW");
                }
                // arg1 and arg2 are passed through as-is, together with the integer speed
                // SpeedModel currently stores, which is 0 after its reset.
                getIntervalModel().showCamera(msg.arg1, msg.arg2, getLogic().getModel(SpeedModel.class).getCurSpeed());
                return;
            case 4384:
                if (LogManager.PRO_NAV.isEnabled()) {
                    LogManager.PRO_NAV.e(this.logTag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_UPDATE");
                }
                // Update passes only arg1 and arg2; unlike show, no speed is read.
                getIntervalModel().updateCamera(msg.arg1, msg.arg2);
                return;
            case 4385:
                if (LogManager.PRO_NAV.isEnabled()) {
                    LogManager.PRO_NAV.e(this.logTag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_HIDE");
                }
                getIntervalModel().hideCamera();
                return;
            case 4432:
                if (LogManager.PRO_NAV.isEnabled()) {
                    LogManager.PRO_NAV.e(this.logTag, "handleRouteGuideMsg: MSG_NAVI_Type_DrivingRouteChange");
                }
                getIntervalModel().onRouteChange();
                return;
            default:
                return;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getIntervalModel().reset();
    }

    @Override
    public String tag() {
        return "BNIntervalSpeedService";
    }

    private final IntervalSpeedModel getIntervalModel() {
        // modelLazy must be assigned before the first message or stop, and its value must be an
        // IntervalSpeedModel or the cast throws ClassCastException.
        return (IntervalSpeedModel) this.modelLazy.getValue();
    }
}
