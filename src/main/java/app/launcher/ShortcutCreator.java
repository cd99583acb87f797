package app.launcher;

import android.content.pm.ShortcutInfo;

/**
 * Koin type AddItemActivity stores accepted pin requests through: a shortcut the system has
 * pinned for the launcher is handed on with the launcher's user id, and a widget request is bound
 * into a pop-up when action is set. No class that registers it is in the code yet.
 */
public interface ShortcutCreator {
    boolean getAction();

    void removePinnedShortcut(ShortcutInfo info, int userId);
}
