// Stand-in for the SDK's UI module base: the framework drives start()/stop()/destroy(), which move
// the module's lifecycle and then call the module's hooks.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.res.Configuration;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class RGUiModuleGroup<C extends ModuleContext> implements LifecycleOwner {
    private final C context;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    public RGUiModuleGroup(C context) {
        this.context = context;
    }

    public final C getContext() {
        return context;
    }

    public String getTag() {
        return viewName();
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public abstract View createView(int parentId, View parentView);

    public abstract int containerId();

    public abstract String viewName();

    public final void start() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        onStart();
    }

    public final void stop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    public final void destroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
