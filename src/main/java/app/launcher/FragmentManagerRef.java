package app.launcher;

import androidx.lifecycle.MutableLiveData;

/**
 * The home list's screen state, a Koin singleton (DependencyLookup 10; item controllers, the
 * search provider and the settings screens take it). visibleState says whether the search screen
 * shows: the home search bar hides while it is true. The item-state members that
 * BaseItemController and LookPrefScreen use (itemsState, defaultItems, defaultApplied,
 * currentController, enabled, reset(), update()) come with the home screen's controllers.
 */
public final class FragmentManagerRef {
    public final MutableLiveData<Boolean> visibleState = new MutableLiveData<>(Boolean.FALSE);
}
