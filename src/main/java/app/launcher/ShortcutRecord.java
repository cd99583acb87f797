package app.launcher;

import android.content.pm.ShortcutInfo;

/**
 * One app shortcut (deep shortcut) as LauncherApps reports it, for the user it belongs to; built
 * by ShortcutCallback's shortcut queries.
 */
public final class ShortcutRecord {
    /** Bits as the platform numbers them: 1 dynamic, 2 pinned, 0x20 from the manifest, 0x40 disabled. */
    public static final int FLAG_DYNAMIC = 1;
    public static final int FLAG_PINNED = 2;
    public static final int FLAG_MANIFEST = 0x20;
    public static final int FLAG_DISABLED = 0x40;

    public final ShortcutInfo info;
    public final long userSerial;
    public final int flags;
    // Position among the app's shortcuts when stored as one of the most used (UiCallback case 18).
    public int rank;

    public ShortcutRecord(UserProfileManager userProfiles, IconService launcherApps, ShortcutInfo info) {
        this.info = info;
        this.userSerial = userProfiles.getSerialNumber(info.getUserHandle());
        int f = 0;
        if (info.isDynamic()) f |= FLAG_DYNAMIC;
        if (info.isPinned()) f |= FLAG_PINNED;
        if (info.isDeclaredInManifest()) f |= FLAG_MANIFEST;
        if (!info.isEnabled()) f |= FLAG_DISABLED;
        this.flags = f;
    }

    public String getShortcutId() {
        return info.getId();
    }

    public String getPackageName() {
        return info.getPackage();
    }

    public long getUserSerial() {
        return userSerial;
    }

    /** The short label, as text. */
    public String getLabel() {
        CharSequence label = info.getShortLabel();
        return label != null ? label.toString() : null;
    }

    /** The long label, or the short one when there is none. */
    public CharSequence getTitle() {
        CharSequence title = info.getLongLabel();
        return title != null ? title : info.getShortLabel();
    }

    public boolean isPinned() {
        return info.isPinned();
    }

    public boolean isEnabled() {
        return info.isEnabled();
    }

    @Override
    public String toString() {
        return "Sr(id=" + info.getId() + ", f=" + flags + ")";
    }
}
