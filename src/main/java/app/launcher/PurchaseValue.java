package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A lazily loaded value that can be reset (Notes' key event values: loaded from the remote config
 * on first use, reset to UNINITIALIZED under the lock when the remote config changes, so the next
 * read loads it again). Unlike Kotlin's synchronized lazy it keeps its initializer.
 */
public final class PurchaseValue {
    /** The state before the first load and after a reset. */
    public static final Object UNINITIALIZED = new Object();

    public final Function0 initializer;
    public final Object lock = this;
    public volatile Object state = UNINITIALIZED;

    public PurchaseValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object value = state;
        if (value != UNINITIALIZED) {
            return value;
        }
        synchronized (lock) {
            value = state;
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                state = value;
            }
            return value;
        }
    }
}
