package app.launcher;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The launcher's UI state singleton (the IconEditor binding). BaseActivity2 adds itself to
 * resumedActivities in onResume and removes itself in onPause. Its other members (toolbar state,
 * active item controller, span config) come with the home screen's controllers.
 */
public final class IconEditor {
    public final Set<Activity> resumedActivities = new LinkedHashSet<>();
    /** The screen shown now; the home and drawer controllers set it as they switch. */
    public ScreenState screenState = ScreenState.HOME;

    public ScreenState getScreenState() {
        return screenState;
    }
}
