/*
 * Base for search providers that carry display settings and a URL template, leaving the actual
 * search to subclasses through search, which takes a Kotlin Continuation.
 */
package app.launcher;

import android.net.Uri;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public abstract class SearchProvider {

    public final int labelRes;
    public final String name;
    public final String urlTemplate;
    public final int order;
    public final int width;
    public final int priority;

    public abstract Object search(String str, Continuation continuation);

    public SearchProvider(int labelRes, int order, int width, int priority, String name, String urlTemplate) {
        this.labelRes = labelRes;
        this.name = name;
        this.urlTemplate = urlTemplate;
        this.order = order;
        this.width = width;
        this.priority = priority;
    }

    /**
     * Trims the query, percent-encodes it with Uri.encode and passes it as the only format
     * argument, so the template needs one %s-style specifier; for example "  red cat " becomes
     * red%20cat.
     */
    public final String buildSearchUrl(String query) {
        return String.format(this.urlTemplate, Arrays.copyOf(new Object[]{Uri.encode(StringsKt.trim(query).toString())}, 1));
    }
}
