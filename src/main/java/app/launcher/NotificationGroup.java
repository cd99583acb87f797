package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One app's (package and user's) notifications in NotificationListener's GroupCache, sorted by
 * NotificationEntry's order. Each change is reported to the cache on the cache's handler.
 */
public final class NotificationGroup {
    public final AppDetailsTarget key;
    public final Handler handler;
    public final GroupCache cache;
    public final ArrayList<NotificationEntry> items = new ArrayList<>();
    /** A change happened while no host was attached; attachSummaryHolder sends it. */
    public boolean pendingNotify;
    public boolean pendingSummary;

    public NotificationGroup(NotificationEntry first, AppDetailsTarget key, Handler handler, GroupCache cache) {
        this.key = key;
        this.handler = handler;
        this.cache = cache;
        items.add(first);
        // Posted, so that the listener has stored the new group before its host looks it up.
        handler.post(() -> cache.onGroupChanged(this, false));
    }

    /** Adds entry, replacing the entry of the same key (an update of the same notification). */
    @SuppressWarnings("unchecked")
    public void add(NotificationEntry entry) {
        items.remove(entry);
        items.add(entry);
        Collections.sort((ArrayList) items);
        notifyChanged();
    }

    public void notifyChanged() {
        if (Looper.myLooper() == handler.getLooper()) {
            cache.onGroupChanged(this, false);
        } else {
            handler.post(() -> cache.onGroupChanged(this, false));
        }
    }
}
