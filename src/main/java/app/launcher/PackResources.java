package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

/**
 * Where icons of installed packages and of the launcher's own dialogs come from (a Koin single,
 * WizardStep's PackResources binding): the package manager that AppIconLoader asks for an app's
 * icon, and the launcher's drawables for option rows (IconPackDialogFunction).
 */
public final class PackResources {
    public final Context context;
    public final PackageManager packageManager;

    public PackResources(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    public final Drawable getIconDrawable(int res) {
        return ContextCompat.getDrawable(context, res);
    }
}
