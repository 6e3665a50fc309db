/*
 * Turns ACE route-guide messages into value objects for SpeedDataStore: 4500 becomes an
 * AceSpeedStatus, 4501 an AceLightData and 4502 a SpeedRangeData, each posted to the store's
 * matching stream. Messages are acted on only while isAceEnabled() returns false; otherwise only
 * the base handling and logging run. The public store field must be set before any handled message
 * arrives.
 */
package com.baidu.navisdk.speed.service;

import android.os.Message;

import com.baidu.navisdk.base.service.BNModuleBaseService;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.pageframe.logic.PageLogic;
import com.baidu.navisdk.speed.constant.AceLightStatus;
import com.baidu.navisdk.speed.constant.AceSpeedStatus;
import com.baidu.navisdk.speed.data.AceLightData;
import com.baidu.navisdk.speed.data.SpeedRangeData;
import com.baidu.navisdk.speed.model.SpeedDataStore;
import com.baidu.navisdk.util.common.LogManager;

/**
 * ACE协议相关service
 */
public final class BNBaseAceService<C extends PageLogic> extends BNModuleBaseService<C> {

    public SpeedDataStore store;

    private final boolean isAceEnabled() {

        int vehicleType = com.baidu.navisdk.module.vehiclemanager.VehicleManager.getInstance().getVehicleType();
        // True for vehicle type 2 or 3 regardless of the AB tag, or for any vehicle type when the
        // route guider's ACE AB tag is 1.
        return vehicleType == 2 || vehicleType == 3 || BNRouteGuider.getInstance().getACEABTag() == 1;
    }

    @Override
    public int[] getMsgTypes() {
        return new int[] { 4500, 4501, 4502 };
    }

    @Override
    public void receiveMsg(Message message) {
        super.receiveMsg(message);
        if (LogManager.ACE.isEnabled()) {
            LogManager.ACE.e(logTag,
                    "receiveMsg(), message = " + message.what + " arg1 = " + message.arg1
                            + " arg2 = " + message.arg2);
        }

        if (!isAceEnabled()) {
            switch (message.what) {
            case 4500:
                int arg2 = message.arg2;

                // A status message is applied only when arg2 is 2251 or 0; any other arg2 drops
                // it.
                if (arg2 == 2251 || arg2 == 0) {
                    this.onStatusChange(message.arg1);
                    break;
                }
                break;

            case 4501:

                // arg1 为引导灯状态，arg2 为灯数
                this.onLightStatusChange(message.arg1, message.arg2);
                break;

            case 4502:

                // arg1 为最低车速，arg2 为最高车速
                this.onSpeedChange(message.arg1, message.arg2);
                break;
            default:
                break;
            }

        }
    }

    private final void onStatusChange(int status) {
        if (LogManager.ACE.isEnabled()) {
            LogManager.ACE.e(tag(), "onStatusChange(), status = " + status);
        }

        // status is used as an ordinal, so it must lie within AceSpeedStatus.values(); a value
        // outside that range throws ArrayIndexOutOfBoundsException.
        AceSpeedStatus aceSpeedStatus = AceSpeedStatus.values()[status];
        store.getAceStatusData().postValue(aceSpeedStatus);
    }

    private final void onLightStatusChange(int lightStatus, int lightNum) {
        if (LogManager.ACE.isEnabled()) {
            LogManager.ACE.e(moduleTag,
                    "onLightStatusChange(), lightStatus = " + lightStatus + " lightNum =" + lightNum);
        }

        // lightStatus likewise indexes AceLightStatus.values() and must be a valid ordinal;
        // lightNum is passed through unchanged.
        AceLightData aceLightData = new AceLightData(AceLightStatus.values()[lightStatus],
                lightNum);
        store.getAceLightData().postValue(aceLightData);
    }

    private final void onSpeedChange(int minSpeed, int maxSpeed) {
        if (LogManager.ACE.isEnabled()) {
            LogManager.ACE.e(tag(),
                    "onSpeedChange(), minSpeed = " + minSpeed + " maxSpeed = " + maxSpeed);
        }

        // A new object is built per message, so each post hands observers a distinct value.
        SpeedRangeData speedRangeData = new SpeedRangeData(minSpeed,
                maxSpeed);
        store.getSpeedRangeData().postValue(speedRangeData);
    }

    @Override
    public String tag() {
        return "BNAceService";
    }
}
