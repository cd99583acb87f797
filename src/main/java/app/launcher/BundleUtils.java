/*
 * Static helper that stores an IBinder in a Bundle under the given key.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleUtils {
    public static final void putBinder(Bundle bundle, String str, IBinder iBinder) {
        bundle.putBinder(str, iBinder);
    }
}
