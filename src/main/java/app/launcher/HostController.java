package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The home page's controller as the media-section card reaches it (OnboardingClickAction 2): its
 * scope and its rebuild of the home items (HomeScreenController has both: scope and
 * rebuildItems(initial)). Nothing implements it yet.
 */
public interface HostController {
    CoroutineScope getScope();

    void rebuildItems(boolean initial);
}
