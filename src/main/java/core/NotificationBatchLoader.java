package core;

import java.util.ArrayList;
import java.util.List;

import app.launcher.AccessLevel;
import app.launcher.BatchHost;
import app.launcher.BatchNotificationManager;
import app.launcher.BatchSettings;
import app.launcher.BatchedNotificationsController;
import app.launcher.Clock;
import app.launcher.DeviceService;
import app.launcher.DisplayProfile;
import app.launcher.ExpandConfig;
import app.launcher.HomeLayout;
import app.launcher.ItemColumns;
import app.launcher.LongClickTarget;
import app.launcher.Marker11;
import app.launcher.Marker2;
import app.launcher.NavigationHost;
import app.launcher.NotificationChannelHolder;
import app.launcher.NotificationEntry;
import app.launcher.Payload;
import app.launcher.UserProfileManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The batched-notifications screen's entry (BatchedNotificationsActivity): the batcher's host
 * while it shows (BatchNotificationManager.host, so the batcher can refresh its controller), its
 * rows are the batch the batcher holds (BatchNotificationManager.loadActiveNotifications' batched
 * part, one NotificationChannelHolder per notification), and its view is the
 * BatchedNotificationsController built from the launcher's singletons; manager and entries (the
 * listed notifications, read with the rows) are what the list's header re-batches. It receives
 * the list's long presses. Once dismissed it lets go of the batcher and calls its callback (the
 * activity finishes). source is the batching state the activity hands over (SessionService.getSource);
 * the rows are read from the batcher.
 */
public final class NotificationBatchLoader extends BatchHost implements LongClickTarget {
    public final ActivityCallback callback;
    public final Object source;

    public NotificationBatchLoader(BatchNotificationManager manager, ActivityCallback callback, Object source) {
        this.manager = manager;
        this.callback = callback;
        this.source = source;
        this.accessLevel = AccessLevel.NOTIFICATION_BATCH;
        manager.host = this;
    }

    /**
     * Reads the held batch again into the rows: off the main thread (the notification log is a
     * database), before the screen shows (BatchCollectTask) and before each rebuild (UpdateJob).
     */
    public final void reload() {
        List batched = manager.loadActiveNotifications().batched;
        ArrayList rows = new ArrayList(batched.size());
        for (Object entry : batched) {
            rows.add(new NotificationChannelHolder((NotificationEntry) entry));
        }
        entries = batched;
        items = rows;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public Object resolveTitle(NavigationHost label, Continuation continuation) {
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        BatchSettings settings = new BatchSettings(new ExpandConfig(
                (DisplayProfile) get(root, DisplayProfile.class),
                (DeviceService) get(root, DeviceService.class),
                (UserProfileManager) get(root, UserProfileManager.class),
                (Marker2) get(root, Marker2.class)));
        // No section listener: the channel headers run their own action (ChannelHeaderAction). The
        // clock is the launcher's (Launcher, by its Marker11 binding), which the controller reads.
        return new BatchedNotificationsController(label, this, (Payload) get(root, Payload.class), settings,
                (Clock) get(root, Marker11.class), this, null, (ItemColumns) get(root, ItemColumns.class),
                (HomeLayout) get(root, HomeLayout.class));
    }

    @Override
    public void onDismissed(boolean cancelled) {
        if (manager.host == this) {
            manager.host = null;
        }
        callback.invoke();
    }
}
