/*
 * Talos root container event listener whose constructor only rejects a null module context;
 * TalosEventHub's builder registers it under "map" before replacing that entry.
 */
package com.baidu.navisdk.pronavi.talos;

import com.baidu.navisdk.pronavi.ui.base.ModuleContext;
import com.baidu.talos.playground.container.BMTalosRootContainer;

import kotlin.jvm.internal.Intrinsics;

public final class MapListener implements BMTalosRootContainer.OnEventListener {
    public MapListener(ModuleContext moduleContext) {
        Intrinsics.checkParameterIsNotNull(moduleContext, "context");
    }
}
