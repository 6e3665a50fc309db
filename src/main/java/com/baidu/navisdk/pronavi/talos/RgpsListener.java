/*
 * Talos root container event listener whose constructor rejects a null module context; the class
 * also carries a Companion with no members.
 */
package com.baidu.navisdk.pronavi.talos;

import com.baidu.navisdk.pronavi.ui.base.ModuleContext;
import com.baidu.talos.playground.container.BMTalosRootContainer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RgpsListener implements BMTalosRootContainer.OnEventListener {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public RgpsListener(ModuleContext moduleContext) {
        Intrinsics.checkParameterIsNotNull(moduleContext, "context");
    }
}
