/*
 * Holds fifteen collaborators, each set once in the constructor, and passes them to a new
 * SessionStarter every time start runs. The advancedMode flag is given per call and never stored,
 * so repeated calls can build SessionStarter instances with different modes over the same
 * collaborators. All fields are final, so swapping a collaborator means building a new registry.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * Aggregate of the collaborators handed to {@link SessionStarter}.
 */
public final class ServiceRegistry {
    public final CoroutineScope context;
    public final SharedPreferences preferences;
    public final RemoteConfig clock;
    public final Analytics sessionStore;
    public final Logger2 fileStore;
    public final AppCache eventSender;
    public final CacheableEntry temporalQuerier;
    public final AccountService requestSigner;
    public final InstantFactory instantFactory;
    public final Payload localDateExtractor;
    public final IconEditor iconEditor;
    public final AppComponents3 localTimeExtractor;
    public final HostActivity zoneOffsetProvider;
    public final ColorPalette2 fieldChecker;
    public final SessionSettings settings;

    /**
     * Stores each reference exactly as given, with no null checks or defaults.
     */
    public ServiceRegistry(
            CoroutineScope context,
            SharedPreferences preferences,
            RemoteConfig clock,
            Analytics sessionStore,
            Logger2 fileStore,
            AppCache eventSender,
            CacheableEntry temporalQuerier,
            AccountService requestSigner,
            InstantFactory instantFactory,
            Payload localDateExtractor,
            IconEditor iconEditor,
            AppComponents3 localTimeExtractor,
            HostActivity zoneOffsetProvider,
            ColorPalette2 fieldChecker,
            SessionSettings settings) {
        this.context = context;
        this.preferences = preferences;
        this.clock = clock;
        this.sessionStore = sessionStore;
        this.fileStore = fileStore;
        this.eventSender = eventSender;
        this.temporalQuerier = temporalQuerier;
        this.requestSigner = requestSigner;
        this.instantFactory = instantFactory;
        this.localDateExtractor = localDateExtractor;
        this.iconEditor = iconEditor;
        this.localTimeExtractor = localTimeExtractor;
        this.zoneOffsetProvider = zoneOffsetProvider;
        this.fieldChecker = fieldChecker;
        this.settings = settings;
    }

    /**
     * Each call builds a separate SessionStarter, and nothing here stops repeated calls from
     * creating several.
     */
    public final void start(boolean advancedMode) {
        // Created only for its constructor's side effects; the instance is not kept.
        AppComponents3 localTimeExtractor = this.localTimeExtractor;
        HostActivity zoneOffsetProvider = this.zoneOffsetProvider;
        // Arguments follow the field order with advancedMode first and must line up with
        // SessionStarter's constructor parameters, so adding a collaborator means changing the
        // field, this constructor and this call together.
        new SessionStarter(advancedMode, context, preferences, clock, sessionStore, fileStore,
                eventSender, temporalQuerier, requestSigner, instantFactory, localDateExtractor,
                iconEditor, localTimeExtractor, zoneOffsetProvider, fieldChecker, settings);
    }
}
