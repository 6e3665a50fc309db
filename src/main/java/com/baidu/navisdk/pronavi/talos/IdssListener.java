/*
 * Talos event listener that wraps a TemplateSelector: it creates the selector, hands it the given
 * callback, and forwards start and stop to it, so the selector's lifecycle follows this
 * listener's.
 */
package com.baidu.navisdk.pronavi.talos;

import com.baidu.navisdk.module.routeresultbase.view.template.selector.TemplateSelector;
import com.baidu.navisdk.pronavi.ui.base.ModuleContext;
import com.baidu.talos.playground.container.BMTalosRootContainer;

import kotlin.jvm.internal.Intrinsics;

public final class IdssListener implements BMTalosRootContainer.OnEventListener {
    public final Callback callback;
    public final TemplateSelector selector;

    /**
     * The callback is passed on unchecked, so a null one reaches the selector as null.
     */
    public IdssListener(ModuleContext moduleContext, Callback callback) {
        Intrinsics.checkParameterIsNotNull(moduleContext, "context");
        this.callback = callback;
        this.selector = new TemplateSelector();
        this.selector.setCallback(this.callback);
    }

    public final void start() {
        this.selector.start();
    }

    public final void stop() {
        this.selector.stop();
    }
}
