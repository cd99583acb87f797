package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * Whether typed text is a web address (AppSearchItem's "search more apps" row is not offered for
 * it): the WEB_URL regex that ServiceFactory.WEB_URL_MATCHER builds lazily, the one lazy regex of
 * the launcher's factories.
 */
public final class QueryChecker {
    @SuppressWarnings("unchecked")
    private static final Lazy<Regex> WEB_URL = LazyKt.lazy((Function0<Regex>) (Function0) ServiceFactory.WEB_URL_MATCHER);

    private QueryChecker() {
    }

    public static boolean matches(String query) {
        return WEB_URL.getValue().matches(query);
    }
}
