// Stand-in for the SDK's talos template selector: keeps its callback and whether it runs.
package com.baidu.navisdk.module.routeresultbase.view.template.selector;

import com.baidu.navisdk.pronavi.talos.Callback;

public final class TemplateSelector {
    public Callback callback;
    public boolean running;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
