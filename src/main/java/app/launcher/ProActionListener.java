/*
 * Click handler for a settings screen whose behavior is chosen by a fixed action code. Codes 0, 1
 * and 2 open different help or article web pages through the holder's context. Any other code
 * passes the clicked view to the host's onClick. Each branch returns Unit, so the object can serve
 * as a Kotlin one-argument function.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import kotlin.Unit;

public final class ProActionListener extends LambdaBase implements ValueTransform {
    public final int action;
    public final SettingsHolder settingsScreen;

    public ProActionListener(SettingsHolder settingsHolder, int action) {
        super(1);
        this.action = action;
        this.settingsScreen = settingsHolder;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.action;
        SettingsHolder settingsHolder = this.settingsScreen;
        switch (i) {
            case 0: {
                View view = (View) obj;
                BrowserLauncher.openUrl((Context) settingsHolder.context, "https://help.launcher.example/article/40-pro-features");
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                BrowserLauncher.openUrl((Context) settingsHolder.context, "https://medium.com/p/bf888f7f830d");
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) obj;
                BrowserLauncher.openUrl((Context) settingsHolder.context, "https://help.launcher.example/article/10-purchase-help");
                return Unit.INSTANCE;
            }
            default: {
                // Every code outside 0 to 2, negatives included, ends up here. The host must be a
                // HostActivity that is also a LauncherHost, or the casts throw ClassCastException.
                View view = (View) obj;
                ((LauncherHost) ((HostActivity) settingsHolder.host)).onClick(view);
                return Unit.INSTANCE;
            }
        }
    }
}
