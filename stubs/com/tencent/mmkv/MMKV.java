// Stand-in for Tencent's MMKV key-value store (its native code cannot load here): the app's one preference
// store, app.util.prefs.AppPrefs.
package com.tencent.mmkv;

import app.util.prefs.AppPrefs;

public class MMKV {
    private static final MMKV DEFAULT = new MMKV();

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public int getInt(String key, int defaultValue) {
        return AppPrefs.getInt(key, defaultValue);
    }
}
