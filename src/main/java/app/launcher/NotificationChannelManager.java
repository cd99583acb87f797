/*
 * Keeps a per-toggle enabled flag and decides whether a notice card about notifications should
 * show for a given kind. A kind maps to its ToggleItem by linear search. createCard builds the
 * dialog with a ClickAction bound to that toggle. shouldShow combines the stored flag with the
 * POST_NOTIFICATIONS permission, the channel's importance and the app-wide notification setting
 * from the prefs state. setEnabled must have run for a toggle before shouldShow asks about it,
 * because a missing entry throws.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationChannelManager implements ItemSource, NotificationToggles {
    public final ConfigStore prefs;
    public final LinkedHashMap enabledMap;
    public final CacheableEntry channels;
    public final DialogFactory iconFactory;
    public final CoroutineScope notifier;
    public final ActionStore changeListener;
    public final SettingsNavigator context;

    public NotificationChannelManager(SettingsNavigator settingsNavigator, ConfigStore configStore, CacheableEntry cacheableEntry, DialogFactory iconFactory, CoroutineScope notifier, ActionStore changeListener) {
        this.context = settingsNavigator;
        this.prefs = configStore;
        this.channels = cacheableEntry;
        this.iconFactory = iconFactory;
        this.notifier = notifier;
        this.changeListener = changeListener;
        this.enabledMap = new LinkedHashMap<>();
    }

    /**
     * Returns the first entry whose kind is the same object as k; if no entry matches, it throws
     * SwitchCaseException rather than returning null.
     */
    public static ToggleItem findByKind(LabelPart k) {
        ToggleItemList entries = ToggleItem.entries;
        entries.getClass();

        ToggleItemIterator iterator = new ToggleItemIterator(0, entries);
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object candidate = iterator.next();
            if (((ToggleItem) candidate).kind == k) {
                obj = candidate;
                break;
            }
        }
        ToggleItem match = (ToggleItem) obj;
        if (match == null) {
            throw new SwitchCaseException(k);
        }
        return match;
    }

    @Override
    public final NoticeCard createCard(LabelPart k, DialogHost dialogConfig) {
        ToggleItem kind = findByKind(k);
        ClickAction h = new ClickAction(this, 7, kind);
        return DialogFactory.createDialog(this.iconFactory, dialogConfig, kind.titleRes, null, 0, null, R.drawable.ic_ip_act_bell_off, 0, h, 220);
    }

    @Override
    public final boolean shouldShow(LabelPart k) {
        ToggleItem toggle = findByKind(k);
        // A toggle never passed to setEnabled has no entry here, which leads to the
        // IllegalArgumentException below.
        Object obj = this.enabledMap.get(toggle);
        if (obj != null) {
            if (!((Boolean) obj).booleanValue()) {
                return false;
            }
            // An enabled toggle shows when any blocker applies: the permission is missing (when
            // that feature flag is on), its channel is blocked, or notifications are off app-wide.
            // If none apply, it stays hidden.
            if (FeatureFlags2.postNotifications && !((PermissionRequester) this.context).hasPermission("android.permission.POST_NOTIFICATIONS")) {
                return true;
            }
            if (FeatureFlags2.perChannel && isChannelBlocked(toggle.channelId)) {
                return true;
            }
            return !((PrefsValue) this.prefs.state.getValue()).areNotificationsEnabled();
        }
        String str = "Required value was null.".toString();
        throw new IllegalArgumentException(str);
    }

    public final boolean isChannelBlocked(String str) {
        PrefsValue prefsValue = (PrefsValue) this.prefs.state.getValue();
        NotificationChannel findChannel;
        // Channels exist only on API 26 and later, so older devices never report a blocked
        // channel.
        if (Build.VERSION.SDK_INT >= 26) {
            findChannel = ChannelLookup.findChannel(prefsValue.channels, str);
        } else {
            prefsValue.getClass();
            findChannel = null;
        }

        // Blocked means the channel exists and has importance 0 (IMPORTANCE_NONE); a missing
        // channel is not blocked.
        return findChannel != null && PlatformCompat2.getChannelImportance(findChannel) == 0;
    }

    /** Whether the app has created the channel (NotificationSettingsContinuation opens its page then). */
    public final boolean hasChannel(String channelId) {
        return Build.VERSION.SDK_INT >= 26
                && ChannelLookup.findChannel(((PrefsValue) this.prefs.state.getValue()).channels, channelId) != null;
    }

    @Override
    public final void setEnabled(ToggleItem toggle, boolean z) {
        // The value is stored before listeners are notified with the toggle's kind, so a listener
        // calling shouldShow sees the new value.
        this.enabledMap.put(toggle, Boolean.valueOf(z));
        this.changeListener.notifyChanged(toggle.kind, this);
    }
}
