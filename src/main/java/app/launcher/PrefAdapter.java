package app.launcher;

import android.view.View;

/** A settings screen's page as the settings activity holds it: its view, and its end. */
public interface PrefAdapter {
    View getContentView();

    /** The page is closed: its work stops. */
    void onDestroy();
}
