package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Retry after the web suggestions failed to reach the server (ContextActionHandler 3, launched
 * in the suggestions' scope once the error is reported): the search screen searches its query
 * again, which fetches the suggestions anew. A (scope, continuation) function; completion is the
 * decompiled lambda's continuation slot (null at the call site).
 */
public final class SuggestionsRetryBlock implements Function2<Object, Object, Object> {
    public final WebSearchSuggestions source;

    public SuggestionsRetryBlock(WebSearchSuggestions source, Continuation completion) {
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        source.getConfig().refreshSearch();
        return Unit.INSTANCE;
    }
}
