package com.baidu.navisdk.pronavi.talos;

import com.baidu.navisdk.pronavi.ui.base.ModuleContext;
import com.baidu.talos.playground.container.BMTalosRootContainer;

import runtime.jvm.internal.BaseDialog;

public final class ComListener implements BMTalosRootContainer.OnEventListener {
    public ComListener(ModuleContext moduleContext) {
        // Rejects a null context; the listener keeps no reference to it.
        BaseDialog.checkParameterIsNotNull(moduleContext, "context");
    }
}
