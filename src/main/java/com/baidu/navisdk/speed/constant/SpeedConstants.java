/*
 * Holds the speed module's API id: the holder's fixed value 1000100 and a nested constant derived
 * from it, 1000101, which BNBaseSpeedService compares with incoming API request ids.
 */
package com.baidu.navisdk.speed.constant;

/**
 * 车速模块常量类
 */
public interface SpeedConstants {

    public static final SpeedValueHolder holder = SpeedValueHolder.INSTANCE;

    public static final class SpeedValueHolder {

        public static final SpeedValueHolder INSTANCE = new SpeedValueHolder();
        public static final int VALUE = 1000100;

        public final int getValue() {
            return VALUE;
        }
    }

    public interface ApiConstants {

        public static final SpeedValueConstant speedConstant = SpeedValueConstant.INSTANCE;

        public static final class SpeedValueConstant {

            public static final SpeedValueConstant INSTANCE = new SpeedValueConstant();
            /**
             * Computed through a method call, so it is set during class initialization rather than
             * inlined as a constant: 1000100 + 1 = 1000101.
             */
            public static final int VALUE = holder.getValue() + 1;

            static {
                holder.getValue();
            }

            public final int getValue() {
                return VALUE;
            }
        }
    }
}
