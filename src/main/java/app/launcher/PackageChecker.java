package app.launcher;

import android.util.Patterns;

/**
 * Whether typed text is an e-mail address (AppSearchItem's "search more apps" row is not offered
 * for it, as for a web address, QueryChecker). GUESS: the second rule is not in the tree; the
 * address rule is the one QueryRules pairs with the web address.
 */
public final class PackageChecker {
    private PackageChecker() {
    }

    public static boolean matches(String query) {
        return Patterns.EMAIL_ADDRESS.matcher(query).matches();
    }
}
