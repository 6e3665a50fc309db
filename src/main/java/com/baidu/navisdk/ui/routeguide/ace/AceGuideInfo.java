package com.baidu.navisdk.ui.routeguide.ace;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Which parts of the ACE panel are shown. */
public final class AceGuideInfo {
    public final boolean show;
    public final boolean tipShow;
    public final boolean contentShow;

    public AceGuideInfo(boolean show, boolean tipShow, boolean contentShow) {
        this.show = show;
        this.tipShow = tipShow;
        this.contentShow = contentShow;
    }

    // default-argument constructor: each set mask bit (1, 2, 4) gives its flag the default false
    public AceGuideInfo(boolean show, boolean tipShow, boolean contentShow, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && show, (mask & 2) == 0 && tipShow, (mask & 4) == 0 && contentShow);
    }
}
