package app.launcher;

import androidx.lifecycle.MutableLiveData;

/**
 * The home screen's shared view state, a Koin singleton (SettingsController, ResourceKey and
 * AppSettings take it; item controllers report reloads to it). searchQuery is the query typed
 * into search: the home search bar shows it and writes each edit back (QueryTextWatcher kind 2).
 * Its fab members (icon, controller, bindButton, applyPalette) and onReload come with the home
 * screen's controllers.
 */
public final class ViewModelHolder {
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
}
