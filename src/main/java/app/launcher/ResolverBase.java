package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import dralalio.launcher.notification.NotificationListener;
import kotlinx.coroutines.CoroutineScope;

/**
 * The notifications controller (ComponentFactory 8, a Koin singleton also bound as Marker2): the
 * home screen's side of NotificationListener. It becomes the listener's summary holder as soon as
 * it exists, so the listener sends it the groups (ControllerHost) and the current media binding.
 */
public class ResolverBase extends ControllerHost implements MediaAccess, ItemStateSource, SharedPreferences.OnSharedPreferenceChangeListener,
        MediaSessionRepositoryImpl {
    public static final String KEY_NOTIFICATION_DOTS = "dralalio.launcher.key.NOTIFICATION_DOTS";

    public final Context context;
    public final SharedPreferences preferences;
    public final ActivityLiveData liveData;
    public final CoroutineScope scope;
    /** Notification dots on the home screen (the NOTIFICATION_DOTS switch, off by default). */
    public boolean dotsEnabled;
    /** The media session shown now, as the listener's MediaSessionMonitor last sent it. */
    public ControllerBinding currentMedia;
    /**
     * Told when that session changes (the home page's media player, HomeScreenController, as the
     * media session repository: the home media deps hand this controller where the player takes
     * its MediaAccess).
     */
    private final ListenerSet<MediaSessionListener> mediaListeners = new ListenerSet<>();

    public ResolverBase(Context context, SharedPreferences preferences, ActivityLiveData liveData, CoroutineScope scope) {
        this.context = context;
        this.preferences = preferences;
        this.liveData = liveData;
        this.scope = scope;
        this.dotsEnabled = preferences.getBoolean(KEY_NOTIFICATION_DOTS, false);
        this.notificationsEnabled = dotsEnabled;
        preferences.registerOnSharedPreferenceChangeListener(this);
        NotificationListener.summaryHolder = this;
        NotificationListener listener = NotificationListener.currentListener != null ? NotificationListener.currentListener.get() : null;
        if (listener != null) {
            listener.attachSummaryHolder(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_NOTIFICATION_DOTS.equals(key)) {
            dotsEnabled = sharedPreferences.getBoolean(KEY_NOTIFICATION_DOTS, false);
            notificationsEnabled = dotsEnabled;
            // The rows of the apps with notifications are drawn again, with or without their dots.
            NotificationListener listener = NotificationListener.currentListener != null ? NotificationListener.currentListener.get() : null;
            if (listener != null) {
                for (java.util.Map.Entry<AppDetailsTarget, NotificationGroup> group : listener.groupCache) {
                    notifyGroup(group.getKey(), group.getValue(), true);
                }
            }
        }
    }

    /**
     * The home menu's notification previews switch (SettingsToggleAction 7): turns the
     * NOTIFICATION_DOTS setting over; the preference listener then updates the fields.
     */
    public final void update() {
        StringResolver.putBoolean(preferences, KEY_NOTIFICATION_DOTS, !dotsEnabled);
    }

    @Override
    public void onCurrentChanged(ControllerBinding binding) {
        currentMedia = binding;
        mediaListeners.forEach(listener -> {
            listener.onMediaSessionChanged(binding);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public ListenerSet<MediaSessionListener> getListeners() {
        return mediaListeners;
    }

    /** Whether the user gave the launcher notification access (its listener may run). */
    public final boolean isNotificationAccessPermissionGranted() {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * NotificationPrompts' name for the same access check: the notification onboarding shows while dots
     * are on without it, the dots-enable prompt only once it is given.
     */
    public final boolean hasBadgeIcon() {
        return isNotificationAccessPermissionGranted();
    }

    /**
     * Set when the notification listener was disconnected while notification access stays given
     * (the system stopped it: NotificationListener.onListenerDisconnected), cleared when it connects
     * again; the broken-notifications prompt shows while it is set and the listener is not running.
     */
    public boolean hasPendingDialog;

    /** NotificationPrompts' check for the broken-notifications prompt: whether the listener runs (is connected). */
    public final boolean isPermitted() {
        return NotificationListener.currentListener != null && NotificationListener.currentListener.get() != null;
    }

    /**
     * An item's notification state (ListItemBuilder): the group of its app's notifications that the
     * listener holds, or null while notification previews are off or the listener is not running.
     */
    public final NotificationGroup lookupState(AppInfo item) {
        NotificationListener listener = NotificationListener.currentListener != null ? NotificationListener.currentListener.get() : null;
        return dotsEnabled && listener != null ? listener.groupCache.get(item.itemContext) : null;
    }
}
