package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The theme items' apply state (ThemeTaskLambda kind 23): the latest items are kept in the cache,
 * and while the account allows it one ApplyTask at a time applies them; items that arrive while
 * one runs only update the cache.
 */
public final class ThemeApplyState {
    /** Set while an ApplyTask runs. */
    public volatile boolean loading;
    public final ThemeCache context;
    /** The account's settings: the apply runs only when they are enabled (Pro). */
    public final AccountSnapshot config;
    public final CoroutineScope scope;
    /** Applies one set of items (the theme's own apply step). */
    public final ValueTransform applier;

    public ThemeApplyState(ThemeCache cache, AccountSnapshot config, CoroutineScope scope, ValueTransform applier) {
        this.context = cache;
        this.config = config;
        this.scope = scope;
        this.applier = applier;
    }
}
