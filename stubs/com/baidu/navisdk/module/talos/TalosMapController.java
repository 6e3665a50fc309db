// Stand-in for the SDK's talos map controller: keeps its callback and its last state.
package com.baidu.navisdk.module.talos;

import com.baidu.navisdk.pronavi.talos.Callback;

public final class TalosMapController {
    public Callback callback;
    public String state = "idle";

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        state = "started";
    }

    public void pause() {
        state = "paused";
    }

    public void stop() {
        state = "stopped";
    }
}
