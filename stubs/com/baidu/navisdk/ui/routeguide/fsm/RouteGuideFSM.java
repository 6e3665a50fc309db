// Stand-in for the SDK's route-guide state machine: only its top state.
package com.baidu.navisdk.ui.routeguide.fsm;

public final class RouteGuideFSM {
    private static final RouteGuideFSM INSTANCE = new RouteGuideFSM();

    public String topState;

    public static RouteGuideFSM getInstance() {
        return INSTANCE;
    }

    public boolean isTopState(String state) {
        return state != null && state.equals(topState);
    }
}
