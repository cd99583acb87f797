/*
 * Four-argument callback that opens a destination for a ShareTarget through Navigator. The mode
 * chosen at construction selects that destination: mode 0 builds a SHORTCUT url from
 * target.itemContext, mode 1 opens itemContext as it stands, and any other mode builds a SHARE
 * url.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;
import kotlin.Unit;

public final class ShortcutActionHandler extends LambdaBase implements QuadFunction {
    public final int mode;
    public final ShareTarget target;
    public final Navigator navigator;

    public ShortcutActionHandler(ShareTarget target, Navigator navigator) {
        // An arity of 4 matches the four parameters of invoke; this constructor always selects
        // mode 0.
        super(4);
        this.mode = 0;
        this.target = target;
        this.navigator = navigator;
    }

    public ShortcutActionHandler(Navigator navigator, ShareTarget target, int mode) {
        super(4);
        this.mode = mode;
        this.navigator = navigator;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (mode) {
            case 0: {
                // Each argument is cast to its expected type, so a mismatched argument throws
                // ClassCastException before any navigation happens.
                Host host = (Host) obj;
                View view = (View) obj2;
                LaunchCallback context = (LaunchCallback) obj3;
                Bundle bundle = (Bundle) obj4;
                ShareUrlBuilder shareUrlBuilder = ShareTarget.Companion;
                String str = target.itemContext;
                ShareTarget shareTarget = ShareTarget.SHORTCUT;
                shareUrlBuilder.getClass();
                String url = ShareUrlBuilder.buildUrl(str, shareTarget);
                Navigator.openTarget(navigator, url);
                return Unit.INSTANCE;
            }
            case 1: {
                Host host = (Host) obj;
                View view = (View) obj2;
                LaunchCallback context = (LaunchCallback) obj3;
                Bundle bundle = (Bundle) obj4;
                String str = target.itemContext;
                // Mode 1 hands itemContext straight to the navigator without building a url.
                Navigator.openTarget(navigator, str);
                return Unit.INSTANCE;
            }
            // Every mode other than 0 or 1, including negative values, lands here and uses SHARE.
            default: {
                Host host = (Host) obj;
                View view = (View) obj2;
                LaunchCallback context = (LaunchCallback) obj3;
                Bundle bundle = (Bundle) obj4;
                ShareUrlBuilder shareUrlBuilder = ShareTarget.Companion;
                String str = target.itemContext;
                ShareTarget shareTarget = ShareTarget.SHARE;
                shareUrlBuilder.getClass();
                String url = ShareUrlBuilder.buildUrl(str, shareTarget);
                Navigator.openTarget(navigator, url);
                return Unit.INSTANCE;
            }
        }
    }
}
