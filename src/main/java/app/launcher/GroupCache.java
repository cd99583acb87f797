package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * NotificationListener's notifications, one NotificationGroup per app and user. Group changes
 * go to the attached host; while none is attached a group keeps them pending (pendingNotify) and
 * attachSummaryHolder replays them.
 */
public final class GroupCache implements Iterable<Map.Entry<AppDetailsTarget, NotificationGroup>> {
    public final HashMap<AppDetailsTarget, NotificationGroup> groups = new HashMap<>();
    /** Groups report their changes on this (main) thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ControllerHost listener;

    public NotificationGroup get(AppDetailsTarget key) {
        return groups.get(key);
    }

    public void clear() {
        groups.clear();
    }

    /** Every entry of every group (BatchNotificationManager batches them when it starts). */
    public List<NotificationEntry> getActiveNotifications() {
        ArrayList<NotificationEntry> all = new ArrayList<>();
        for (NotificationGroup group : groups.values()) {
            all.addAll(group.items);
        }
        return all;
    }

    /** Called by a group when it changed. */
    public void onGroupChanged(NotificationGroup group, boolean reloaded) {
        ControllerHost host = listener;
        if (host != null) {
            host.notifyGroup(group.key, group, reloaded);
        } else {
            group.pendingNotify = true;
            group.pendingSummary |= reloaded;
        }
    }

    @Override
    public Iterator<Map.Entry<AppDetailsTarget, NotificationGroup>> iterator() {
        return groups.entrySet().iterator();
    }
}
