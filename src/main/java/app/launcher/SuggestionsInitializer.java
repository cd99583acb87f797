package app.launcher;

import android.util.LruCache;

import kotlin.jvm.functions.Function0;

/**
 * WebSearchSuggestions' two lazy values (kind 1: lazyEngines, kind 0: lazyHistory). Kind 1 is the
 * engine the user selected (WebSearchSuggestionsController); kind 0 keeps the suggestions of the
 * last 20 queries fetched, so retyping or deleting back to a query does not fetch it again (GUESS:
 * the decompiled class keeps no body for either value).
 */
public final class SuggestionsInitializer implements Function0<Object> {
    static final int HISTORY_SIZE = 20;

    public final WebSearchSuggestions source;
    public final int kind;

    public SuggestionsInitializer(WebSearchSuggestions source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return source.getSettings().selectedEngine();
        }
        return new LruCache<String, java.util.List<String>>(HISTORY_SIZE);
    }
}
