/*
 * Stores whether the enlarged road map is shown. Reads and writes of the flag both synchronize on
 * the shared lock object so that threads see a consistent value, and the setter logs each request
 * when logging is on.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.pronavi.base.BaseViewModel;
import com.baidu.navisdk.util.common.LogManager;

public final class EnlargeMapViewModel extends BaseViewModel {
    public final Object lock = new Object();

    public boolean showEnlargeRoadMap;

    public final static class Companion {
    }

    public final void setShowEnlargeRoadMap(boolean show) {
        if (LogManager.PRO_NAV.isEnabled()) {
            LogManager.PRO_NAV.log("RGEnlargeMapVM", "setIsShowEnlargeRoadMap: " + show);
        }
        synchronized (this.lock) {
            this.showEnlargeRoadMap = show;
        }
    }

    public final boolean isShowEnlargeRoadMap() {
        boolean show;
        synchronized (this.lock) {
            show = this.showEnlargeRoadMap;
        }
        return show;
    }
}
