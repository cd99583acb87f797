package app.launcher;

import android.text.TextUtils;

import dralalio.launcher.R;

import java.util.List;
import java.util.Locale;

/**
 * A search source that offers a set of keywords as the query (ContextActionHandler 1: tapping its
 * row puts the keywords, joined by spaces, into the search screen's field and opens the keyboard).
 * It answers a typed query that the joined keywords complete: they start with it, ignoring case,
 * and differ from it. GUESS: which keywords the launcher offered is not in the tree; the search
 * screen hands them in.
 */
public final class KeywordSearchProvider extends SearchResultProvider {
    public final List<String> keywords;
    public final AppSource presenter;
    public final ItemLoader loader;

    public KeywordSearchProvider(List<String> keywords, AppSource presenter, ItemLoader loader) {
        this.keywords = keywords;
        this.presenter = presenter;
        this.loader = loader;
    }

    @Override
    public final boolean matchesQuery(String query) {
        String text = TextUtils.join(" ", keywords);
        String typed = query.trim();
        return !typed.isEmpty() && !text.equalsIgnoreCase(typed)
                && text.toLowerCase(Locale.ROOT).startsWith(typed.toLowerCase(Locale.ROOT));
    }

    @Override
    public final LaunchCallback createItem(String query) {
        if (!matchesQuery(query)) {
            return null;
        }
        // Title and icon given, style SEARCH, a fresh row id (the mask AppSearchProvider's row uses).
        return ItemLoader.buildItem(loader, 0, TextUtils.join(" ", keywords), 0, 0, null, 0, R.drawable.ic_ip_act_search,
                null, null, true, ActionType.SEARCH, 0L, new ContextActionHandler(this, new SearchState(presenter), 1), 2493);
    }
}
