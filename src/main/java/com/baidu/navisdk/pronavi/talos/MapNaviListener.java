/*
 * Talos event listener that owns a TalosMapController, hands it the callback at construction, and
 * forwards start, pause and stop to it one-to-one. TalosEventHub reaches it through its "map" key.
 */
package com.baidu.navisdk.pronavi.talos;

import com.baidu.navisdk.module.talos.TalosMapController;
import com.baidu.navisdk.pronavi.ui.base.ModuleContext;
import com.baidu.talos.playground.container.BMTalosRootContainer;

import kotlin.jvm.internal.Intrinsics;

public final class MapNaviListener implements BMTalosRootContainer.OnEventListener {
    public final Callback callback;
    public final TalosMapController talosModule;

    /**
     * The callback is handed over unchecked, so a null one reaches the controller as null.
     */
    public MapNaviListener(ModuleContext moduleContext, Callback callback) {
        Intrinsics.checkParameterIsNotNull(moduleContext, "context");
        this.callback = callback;
        this.talosModule = new TalosMapController();
        this.talosModule.setCallback(this.callback);
    }

    public final void start() {
        this.talosModule.start();
    }

    public final void pause() {
        this.talosModule.pause();
    }

    public final void stop() {
        this.talosModule.stop();
    }
}
