package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the system to uninstall an app in a user profile (the system's uninstall confirmation).
 * register is the name its caller uses (IndexedAction 6: the launcher uninstalling itself).
 */
public final class UninstallRequester {
    public final Context context;

    public UninstallRequester(Context context) {
        this.context = context;
    }

    public final void register(AppComponentRef component) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + component.packageName));
        intent.putExtra(Intent.EXTRA_USER, component.user);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
