package u12ebu12f5u12ebu12ebu12eb;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The lazy value the module framework hands to a service: built on first getValue(). */
public class u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5_2<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
