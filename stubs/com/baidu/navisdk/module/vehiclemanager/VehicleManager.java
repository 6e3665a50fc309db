// Stand-in for the SDK's vehicle manager: the current vehicle type (1 car, 2 truck, 3 motorbike).
package com.baidu.navisdk.module.vehiclemanager;

public final class VehicleManager {
    private static final VehicleManager INSTANCE = new VehicleManager();

    public int vehicleType = 1;

    public static VehicleManager getInstance() {
        return INSTANCE;
    }

    public int getVehicleType() {
        return vehicleType;
    }
}
