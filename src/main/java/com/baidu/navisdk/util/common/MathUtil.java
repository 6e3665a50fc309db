package com.baidu.navisdk.util.common;

public final class MathUtil {
    private MathUtil() {
    }

    /** Nearest whole number, halves rounded up. */
    public static long round(double value) {
        return Math.round(value);
    }
}
