package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * The first-start session: ServiceRegistry.start builds one from the collaborators it keeps, and
 * FirstStartDialog (its argument) follows its loading progress and may only be dismissed once the
 * terms are accepted. Its start: terms accepted on an earlier start (the first start's time is
 * stored, StartupTask) leave it accepted; otherwise home shows the terms dialog for it
 * (IconEditor.firstStart). GUESS: what the session loads is not in the sources; it reports ready
 * (TRUE) as soon as it has started.
 */
public final class SessionStarter {
    public final boolean advancedMode;
    public final CoroutineScope scope;
    public final SharedPreferences preferences;
    public final RemoteConfig remoteConfig;
    public final Analytics analytics;
    public final Logger2 logger;
    public final AppCache appCache;
    public final CacheableEntry navigator;
    public final AccountService themes;
    public final InstantFactory dependencies;
    public final Payload payload;
    public final IconEditor uiState;
    public final AppComponents3 components;
    public final HostActivity host;
    public final ColorPalette2 cards;
    public final SessionSettings settings;
    /** The loading progress FirstStartDialog observes. */
    public final LoadingState loadingState = new LoadingState();
    /** Whether the terms were accepted; false until they are. */
    public boolean accepted;

    public SessionStarter(boolean advancedMode, CoroutineScope scope, SharedPreferences preferences,
            RemoteConfig remoteConfig, Analytics analytics, Logger2 logger, AppCache appCache,
            CacheableEntry navigator, AccountService themes, InstantFactory dependencies, Payload payload,
            IconEditor uiState, AppComponents3 components, HostActivity host, ColorPalette2 cards,
            SessionSettings settings) {
        this.advancedMode = advancedMode;
        this.scope = scope;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.analytics = analytics;
        this.logger = logger;
        this.appCache = appCache;
        this.navigator = navigator;
        this.themes = themes;
        this.dependencies = dependencies;
        this.payload = payload;
        this.uiState = uiState;
        this.components = components;
        this.host = host;
        this.cards = cards;
        this.settings = settings;
        this.accepted = preferences.contains(StartupTask.FIRST_START_TIME);
        if (!accepted) {
            uiState.firstStart = this;
        }
        loadingState.postValue(Boolean.TRUE);
    }
}
