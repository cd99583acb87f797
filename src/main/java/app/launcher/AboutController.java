package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * Built by ComponentFactory2 kind 18 (DialogAction2 registers it); nothing reads it back yet, so it
 * only keeps what it is built with.
 */
public final class AboutController {
    public final CoroutineScope scope;
    public final AppCache appCache;
    public final AccountSource accountSource;
    public final ExtraBundle extras;
    public final AboutStore aboutStore;

    public AboutController(CoroutineScope scope, AppCache appCache, AccountSource accountSource, ExtraBundle extras,
            AboutStore aboutStore) {
        this.scope = scope;
        this.appCache = appCache;
        this.accountSource = accountSource;
        this.extras = extras;
        this.aboutStore = aboutStore;
    }
}
