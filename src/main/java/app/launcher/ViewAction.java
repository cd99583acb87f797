package app.launcher;

import android.view.View;

/**
 * What ServiceFactory3's view callbacks 20 and 21 are handed with the view: 21 returns what
 * perform(view) returns, 20 only runs it. No caller in the code passes one yet.
 */
public interface ViewAction {
    Object perform(View view);

    void run();
}
