package com.baidu.navisdk.util.common;

public final class SpeedUtil {
    private SpeedUtil() {
    }

    /** Engine speed in metres per second to kilometres per hour. */
    public static double getNormalConvertSpeed(double speed) {
        return speed * 3.6;
    }
}
