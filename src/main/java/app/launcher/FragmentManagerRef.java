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
    /** The home list hides its scrollbar (the look settings' HIDE_SCROLLBAR_IN_HOME, as last set). */
    public boolean enabled;
    /** Takes this state each time update() is called; the home list observes it to redraw. */
    public final MutableLiveData<FragmentManagerRef> changes = new MutableLiveData<>();

    /** A newly pinned item joins the home list (GUESS: the list redraws from its source). */
    public final void attach(Object pinned, Object presenter) {
        update();
    }

    /** The item whose pop-up page is shown, and the view it is anchored to (ItemBase pages). */
    public AppInfo boundItem;
    public Object boundView;

    /** A pop-up page of item is shown (anchored to view): the home list redraws with it marked. */
    public final void bind(AppInfo item, Object view) {
        boundItem = item;
        boundView = view;
        update();
    }

    /** Tells the home list's observers that the state changed. */
    public final void update() {
        changes.setValue(this);
    }
}
