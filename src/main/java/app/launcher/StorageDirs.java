/*
 * Forwards to Context.getExternalMediaDirs to get the app's media directories on each storage
 * volume.
 */
package app.launcher;

import android.content.Context;

import java.io.File;

public abstract class StorageDirs {
    public static File[] getExternalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
