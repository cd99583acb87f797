package app.launcher;

import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;

/**
 * The launcher-apps service (packages, activities, shortcuts of every user profile), resolved
 * through Koin by this type; ShortcutCallback implements it and most callers cast to it.
 */
public interface IconService {
    /** The launcher's view of a user profile (its user type), or null when unknown. */
    LauncherUserInfo getUserInfo(UserHandle user);
}
