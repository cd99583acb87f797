package app.launcher;

import android.graphics.Rect;
import android.os.Bundle;

/**
 * The launcher-apps service as an item's "app info" action sees it (ShortcutCallback implements
 * it): opens the system details screen of an app, animated from the tapped bounds.
 */
public interface ItemTransition {
    /** A null class name opens the details of the package alone. */
    void openAppDetails(AppDetailsTarget target, String className, Rect sourceBounds, Bundle opts);

    boolean isPackageInstalled(String packageName);

    /** Marks a Kustom receiver active when its app is installed (KustomVariableSender). */
    default void register(ScreenReceiver receiver) {
        receiver.active = isPackageInstalled(receiver.packageName);
    }
}
