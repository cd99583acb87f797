package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Taps on two rows of the advanced settings screen (ConfirmListener), about the launcher's own
 * package: 0 "uninstall launcher" asks the system to uninstall it, 1 "app info" opens its system
 * app details.
 */
public final class ActionClickListener2 implements PrefDefinition.OnClickListener {
    public final ConfirmListener screen;
    public final int kind;

    public ActionClickListener2(ConfirmListener screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        Uri packageUri = Uri.parse("package:" + screen.context.getPackageName());
        Intent intent;
        switch (kind) {
            case 0:
                intent = new Intent(Intent.ACTION_DELETE, packageUri);
                break;
            case 1:
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                break;
            default:
                throw new IllegalStateException("No known action for kind " + kind);
        }
        IntentStarter.launch(screen.context, intent, holder.itemView);
        return true;
    }
}
