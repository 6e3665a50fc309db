// Stand-in for the engine's route-guide constants: the engine's names of the turn icons.
package com.baidu.navisdk.comapi.routeguide;

public final class RouteGuideParams {
    public static final String[] gTurnIconName = {"turn_front", "turn_left", "turn_right", "turn_back"};

    private RouteGuideParams() {
    }
}
