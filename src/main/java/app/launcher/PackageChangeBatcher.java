package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;

/**
 * Collects the added or changed packages (ShortcutTarget, the package-change dispatcher's owner)
 * and hands them on together: to the update of added and changed packages (LambdaDispatcher case
 * 6 over the dispatcher) when the dispatcher flushes before another kind of change, or on the
 * main thread once a burst of changes is over. GUESS: the burst ends after half a second.
 */
public final class PackageChangeBatcher implements ShortcutTarget {
    private static final long BURST_MILLIS = 500L;

    private final Lazy<ValueTransform> update;
    private final Set pending = new LinkedHashSet();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable flushLater = this::flush;

    public PackageChangeBatcher(Lazy<ValueTransform> update) {
        this.update = update;
    }

    @Override
    public synchronized void applyChanges(Set keys) {
        pending.addAll(keys);
        handler.removeCallbacks(flushLater);
        handler.postDelayed(flushLater, BURST_MILLIS);
    }

    @Override
    public void flush() {
        Set keys;
        synchronized (this) {
            handler.removeCallbacks(flushLater);
            if (pending.isEmpty()) return;
            keys = new LinkedHashSet(pending);
            pending.clear();
        }
        update.getValue().transform(keys);
    }
}
