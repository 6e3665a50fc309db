package runtime.jvm.internal;

import kotlin.jvm.internal.Intrinsics;

/** Null and initialisation checks of the SDK's classes (the role of Kotlin's Intrinsics). */
public final class BaseDialog {
    private BaseDialog() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** Always throws UninitializedPropertyAccessException for the named property. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
