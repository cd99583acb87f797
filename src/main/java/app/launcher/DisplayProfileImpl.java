package app.launcher;

import android.content.Context;

/** The display's density, at which icons are loaded (LauncherApps and Resources take a density). */
public class DisplayProfileImpl implements DisplayProfile {
    public final Context context;

    public DisplayProfileImpl(Context context) {
        this.context = context;
    }

    public int getIconDensity() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
