package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web page (help articles, the purchase help, ...) in the user's browser. A launch that no
 * app can handle fails as every ActivityLauncher launch does (IntentStarter) (ActivityLaunchFailedException).
 * Only the URL-opening members live here; other members callers name under this name belong to
 * other classes.
 */
public final class BrowserLauncher {
    private BrowserLauncher() {
    }

    public static void openUrl(Context context, String url) {
        IntentStarter.launch(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null);
    }

    public static void open(Context context, String url) {
        openUrl(context, url);
    }
}
