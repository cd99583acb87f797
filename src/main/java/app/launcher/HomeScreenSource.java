package app.launcher;

import android.content.SharedPreferences;

/**
 * Built by ServiceFactory2 17, which DialogAction2 registers under DndState; nothing reads a member
 * of it, so it keeps what it is built with.
 */
public final class HomeScreenSource implements DndState {
    public final SharedPreferences preferences;
    public final AboutController aboutController;
    public final Favorites favorites;
    public final History history;
    public final PreferencesProvider preferencesProvider;
    public final Executor2 executor;

    public HomeScreenSource(SharedPreferences preferences, AboutController aboutController, Favorites favorites,
            History history, PreferencesProvider preferencesProvider, Executor2 executor) {
        this.preferences = preferences;
        this.aboutController = aboutController;
        this.favorites = favorites;
        this.history = history;
        this.preferencesProvider = preferencesProvider;
        this.executor = executor;
    }
}
