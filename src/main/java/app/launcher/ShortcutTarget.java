package app.launcher;

import java.util.Set;

/**
 * What the package-change dispatcher (Dispatcher2.owner) hands added or changed packages to:
 * ShortcutCallback.dispatchChange flushes it before every other kind of change, and gives it the
 * package keys (PackageShortcutKey) of the first kind. PackageChangeBatcher implements it.
 */
public interface ShortcutTarget {
    /** Settles the changes handed over so far before another kind of change is applied. */
    void flush();

    /** Takes the package keys of added or changed packages. */
    void applyChanges(Set keys);
}
