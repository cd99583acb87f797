/*
 * Static shortcut helpers: init does nothing, and startShortcut launches a shortcut through
 * LauncherApps.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.UserHandle;

public abstract class ShortcutUtils {
  public static void init() {
    // No-op.
  }

  public static void startShortcut(
    LauncherApps launcherApps,
    String packageName,
    String shortcutId,
    Rect sourceBounds,
    UserHandle user
  ) {
    // The null argument means no start options are passed.
    launcherApps.startShortcut(
      packageName,
      shortcutId,
      sourceBounds,
      null,
      user
    );
  }
}
