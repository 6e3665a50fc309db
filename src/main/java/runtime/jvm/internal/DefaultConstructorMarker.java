package runtime.jvm.internal;

/** Marker argument of the default-argument constructors; never instantiated. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
