// Stand-in for the navigation engine's route guider (native engine of the Baidu navigation SDK).
package com.baidu.navisdk.comapi.routeguide;

import android.os.Bundle;

import java.util.HashMap;

public final class BNRouteGuider {
    private static final BNRouteGuider INSTANCE = new BNRouteGuider();

    /** What the engine answers per route info type. */
    public final HashMap<Integer, Bundle> routeInfo = new HashMap<>();
    public int aceABTag;

    public static BNRouteGuider getInstance() {
        return INSTANCE;
    }

    /** Fills out with the engine's info of the given type; true when the engine had any. */
    public boolean getRouteInfoInUniform(int type, Bundle out) {
        Bundle info = routeInfo.get(type);
        if (info != null) {
            out.putAll(info);
        }
        return info != null;
    }

    public int getACEABTag() {
        return aceABTag;
    }
}
