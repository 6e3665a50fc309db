package com.baidu.navisdk.util.common;

import android.util.Log;

/**
 * Log channels of the navigation SDK. A channel writes to android.util.Log only while its tag is
 * loggable at DEBUG (e.g. {@code adb shell setprop log.tag.PRO_NAV DEBUG}).
 */
public final class LogManager {
    public static final LogManager PRO_NAV = new LogManager("PRO_NAV");
    public static final LogManager ACE = new LogManager("ACE");

    private final String channel;

    private LogManager(String channel) {
        this.channel = channel;
    }

    public boolean isEnabled() {
        return Log.isLoggable(channel, Log.DEBUG);
    }

    /** Same as isEnabled(): whether debug output of this channel is on. */
    public boolean d() {
        return isEnabled();
    }

    public void log(String msg) {
        log(channel, msg);
    }

    public void log(String tag, String msg) {
        if (isEnabled()) {
            Log.d(channel, tag + ": " + msg);
        }
    }

    public void e(String tag, String msg) {
        if (isEnabled()) {
            Log.e(channel, tag + ": " + msg);
        }
    }
}
