/*
 * Holds three value streams for ACE data, each a final instance of the imported generic type, so
 * every getter call returns the same object. BNBaseAceService posts AceLightData, SpeedRangeData
 * and AceSpeedStatus values into them.
 */
package com.baidu.navisdk.speed.model;

import com.baidu.navisdk.pageframe.store.data.BaseStoreData;
import com.baidu.navisdk.speed.data.AceLightData;
import com.baidu.navisdk.speed.data.SpeedRangeData;

import u12f5u12ebu12ebu12f5u1296u12ebu1296u122eu12eb.u12ebu1296u1296u122eu122eu12f5u12ebu1296u12ebu122e.u1296u12ebu1296u12eb;

/**
 * 车速数据存储
 */
public final class SpeedDataStore extends BaseStoreData {
    private final u1296u12ebu1296u12eb<AceLightData> aceLightData = new u1296u12ebu1296u12eb<>();
    private final u1296u12ebu1296u12eb<SpeedRangeData> speedRangeData = new u1296u12ebu1296u12eb<>();
    /**
     * Typed as Object; the shown poster puts AceSpeedStatus values here, so readers must cast.
     */
    private final u1296u12ebu1296u12eb<Object> aceStatusData = new u1296u12ebu1296u12eb<>();

    public final u1296u12ebu1296u12eb<AceLightData> getAceLightData() {
        return aceLightData;
    }

    public final u1296u12ebu1296u12eb<SpeedRangeData> getSpeedRangeData() {
        return speedRangeData;
    }

    public final u1296u12ebu1296u12eb<Object> getAceStatusData() {
        return aceStatusData;
    }
}
