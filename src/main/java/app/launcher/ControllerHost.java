package app.launcher;

import java.util.ArrayList;

/**
 * The notification side of the home screen, as NotificationListener holds it (its summaryHolder):
 * whether the groups were loaded since the listener connected, the views of the groups, the
 * source of the notification prompts (NotificationPrompts), and the media binding it is shown. It is the
 * Marker2 state that notification entries and their click handlers are given.
 */
public abstract class ControllerHost implements PlaybackListener, Marker2 {
    /** Set once the listener has loaded the groups and sent them. */
    public boolean ready;
    public final GroupCallbackList dispatcher = new GroupCallbackList();
    /** The notification prompts' source; it registers itself here. */
    public NotificationPrompts iconPack;

    public final boolean isReady() {
        return ready;
    }

    /**
     * The NOTIFICATION_DOTS switch ("notification previews": the same switch FeaturesScreen and the
     * home menu's notifications sheet show); the controller keeps it current.
     */
    public boolean notificationsEnabled;

    /** Whether the user gave the launcher notification access (its listener may run). */
    public abstract boolean isNotificationAccessPermissionGranted();

    /** PreferenceScreenInitializer's name for the same check (the summary switch is on only with it). */
    public final boolean hasPermission() {
        return isNotificationAccessPermissionGranted();
    }

    /**
     * Whether the home screen can show a media player: active media sessions are readable only by
     * an enabled notification listener.
     */
    public boolean isMediaPlayerAvailable() {
        return isNotificationAccessPermissionGranted();
    }

    /** A group changed (reloaded: sent again after a reconnect or a host change). */
    public void notifyGroup(AppDetailsTarget key, NotificationGroup group, boolean reloaded) {
        ArrayList<GroupCallback> callbacks = dispatcher.callbacks;
        // Last to first, so a callback may remove itself while it is called.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            callbacks.get(i).onGroupChanged(key, group, reloaded);
        }
    }
}
