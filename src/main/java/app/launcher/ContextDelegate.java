/*
 * Bundles an Android Context with a MediaAccess object; both are fixed by the constructor and read
 * as public fields.
 */
package app.launcher;

import android.content.Context;

public final class ContextDelegate {

    public final Context context;

    public final MediaAccess settings;

    public ContextDelegate(Context context, MediaAccess settings) {
        this.context = context;
        this.settings = settings;
    }
}
