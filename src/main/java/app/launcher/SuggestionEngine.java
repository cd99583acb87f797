package app.launcher;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A web search suggestion engine (WebSearchSuggestionsController.createEngine): labelRes is its
 * stored id (WEB_SEARCH_SUGGESTIONS_ENGINE: -1 none, 0 Google, 1 DuckDuckGo), order its title,
 * width and priority its icon and icon tint (0: untinted), urlTemplate its web search page (the
 * search a suggestion's row opens: ActionHandler 4). search fetches the suggestions for a
 * query on the IO dispatcher from the engine's OpenSearch suggestion endpoint (a JSON array
 * [query, [suggestion, ...]]); the "none" engine has no endpoint and suggests nothing.
 */
public final class SuggestionEngine extends SearchProvider {
    /** The suggestion endpoint, its one %s the encoded query (null: none). */
    public final String suggestionsTemplate;

    public SuggestionEngine(int id, int titleRes, int iconRes, int iconTint, String name, String searchTemplate, String suggestionsTemplate) {
        super(id, titleRes, iconRes, iconTint, name, searchTemplate);
        this.suggestionsTemplate = suggestionsTemplate;
    }

    @Override
    public final Object search(String query, Continuation continuation) {
        if (suggestionsTemplate == null) {
            return new ArrayList<String>();
        }
        String url = String.format(suggestionsTemplate, Uri.encode(query.trim()));
        Function2<Object, Object, Object> fetch = (scope, c) -> fetch(url);
        return BuildersKt.withContext(Dispatchers.getIO(), fetch, continuation);
    }

    static List<String> fetch(String url) {
        List<String> suggestions = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                JSONArray list = new JSONArray(new String(body.toByteArray(), StandardCharsets.UTF_8)).getJSONArray(1);
                for (int i = 0; i < list.length(); i++) {
                    suggestions.add(list.getString(i));
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            // No network or an unexpected answer: no suggestions.
        }
        return suggestions;
    }
}
