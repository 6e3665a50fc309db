/*
 * Holds a single enabled flag for a view, with plain accessors and no locking or notification; the
 * field is also public, so it can be written directly.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.pronavi.base.BaseViewModel;

public final class EnabledViewModel extends BaseViewModel {
    public boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final static class Companion {
    }

}
