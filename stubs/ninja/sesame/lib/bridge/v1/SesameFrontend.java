// Stand-in for the Sesame bridge's ninja.sesame.lib.bridge.v1.SesameFrontend (served by no
// registry): the launcher's side of the link to the Sesame search app. No Sesame app is linked in
// this build, so the bridge is never connected: it knows no recent shortcuts, no shortcut maps to
// a system deep shortcut, and there is no Sesame settings screen to open.
package ninja.sesame.lib.bridge.v1;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import java.util.ArrayList;
import java.util.List;

public final class SesameFrontend {
    private SesameFrontend() {
    }

    /** Whether the Sesame app is linked to the launcher (never, in this build). */
    public static boolean isConnected() {
        return false;
    }

    /** Recent Sesame shortcuts of a component, newest first, at most {@code limit}. */
    public static List<SesameShortcut> getRecentComponentShortcuts(ComponentName component,
            boolean includeActions, int limit) {
        return new ArrayList<>();
    }

    /** The intent that opens Sesame's settings for an app, or null when Sesame is not linked. */
    public static Intent createAppConfigIntent(String packageName) {
        return null;
    }

    /** The system deep shortcut behind a Sesame shortcut, or null when there is none. */
    public static ShortcutInfo getShortcutInfo(Context context, SesameShortcut shortcut) {
        return null;
    }
}
