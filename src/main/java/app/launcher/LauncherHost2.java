package app.launcher;

import java.util.function.Supplier;

/** The app-list updater's dependencies (ComponentUpdater's host); only store is filled in yet. */
public final class LauncherHost2 {
    /** Supplies the ActivityFactory ComponentUpdater builds entries with. */
    public final Supplier store;

    public LauncherHost2(Supplier store) {
        this.store = store;
    }
}
