package app.launcher;

import android.util.Patterns;

/**
 * Typed text that is never sent to a web suggestion engine (WebSearchSuggestions.shouldFetch):
 * blank text, a web address and an e-mail address (GUESS: which rules the launcher applied is not
 * known; these keep addresses the user types out of third-party requests).
 */
public final class QueryRules {
    private QueryRules() {
    }

    public static boolean matches(String query) {
        String text = query == null ? "" : query.trim();
        return text.isEmpty()
                || QueryChecker.matches(text)
                || Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
