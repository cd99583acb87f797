package dralalio.launcher.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Bundle;

import app.launcher.DialogActionContinuation;

/**
 * Answers the system's "why does this app use it" link (VIEW_PERMISSION_USAGE): shows the asked
 * permission group's label and description in the shield sheet of DialogActionContinuation 16,
 * which finishes this activity when dismissed (ActionLambda 24).
 */
public final class PermissionUsageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        String group = getIntent().getStringExtra(Intent.EXTRA_PERMISSION_GROUP_NAME);
        CharSequence label = group != null ? group : getApplicationInfo().loadLabel(pm);
        CharSequence description = "";
        if (group != null) {
            try {
                PermissionGroupInfo info = pm.getPermissionGroupInfo(group, 0);
                label = info.loadLabel(pm);
                CharSequence text = info.loadDescription(pm);
                if (text != null) {
                    description = text;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // An unknown group keeps its raw name as the title.
            }
        }
        // DialogActionContinuation takes (title argument, message, activity): captured2, captured1, captured3.
        getState().showAlert(new DialogActionContinuation(label, description, this, 16));
    }
}
