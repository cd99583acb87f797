package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * The Sesame integration as its Java callers cast the Haptics Koin slot (SesameIntegrationImpl.kt
 * extends it): sesame says what the Sesame app offers here, isSesameOn whether the integration is
 * switched on (its shortcuts show in search).
 */
public abstract class Sdk implements Haptics {
    /** The switch the integration sheet's buttons set (on unless switched off). */
    public static final String KEY_SESAME_ON = "dralalio.launcher.key.SESAME_INTEGRATION_ENABLED";

    public final SesameState sesame;
    /**
     * The integration sheet's set-up row while the Sesame app is installed but not linked: opens
     * the Sesame app, where the link is made.
     */
    public final SheetButton setupItem;
    private final SharedPreferences prefs;

    protected Sdk(Context context) {
        this.sesame = new SesameState(context);
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.setupItem = new SheetButton(R.string.button_open_app, (sheet, view, continuation) -> {
            Context from = ((android.view.View) view).getContext();
            Intent open = from.getPackageManager().getLaunchIntentForPackage(SesameState.PACKAGE);
            if (open != null) {
                from.startActivity(open);
            }
            return Unit.INSTANCE;
        });
    }

    /** On when the Sesame app is linked and the integration is not switched off. */
    public boolean isSesameOn() {
        return isEnabled() && prefs.getBoolean(KEY_SESAME_ON, true);
    }

    public void setSesameOn(boolean on) {
        prefs.edit().putBoolean(KEY_SESAME_ON, on).apply();
    }

    /** Whether Sesame's own screens can be used here (an app's "edit Sesame shortcuts" entry). */
    public boolean isSupported() {
        return isSesameOn();
    }

    /** The user Sesame serves: the one the launcher runs as. */
    public UserInfo getUserInfo() {
        return new UserInfo(android.os.Process.myUserHandle());
    }

    /** A user as the integration sees it. */
    public static final class UserInfo {
        public final android.os.UserHandle handle;

        public UserInfo(android.os.UserHandle handle) {
            this.handle = handle;
        }
    }
}
