/*
 * Static helpers that read or store an IBinder under a string key in a Bundle.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleBinderUtils {
	public static IBinder getBinder(Bundle bundle, String str) {
		return bundle.getBinder(str);
	}

	public static void putBinder(Bundle bundle, String str, IBinder iBinder) {
		bundle.putBinder(str, iBinder);
	}
}
