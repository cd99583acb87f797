package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import app.launcher.backend.BackendStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * The features page's search row opens the search settings sheet (SearchSettingsBuilder 1); its
 * web-suggestion row opens the engine choice, and the search page asks the engine chosen last, also
 * when it is changed while home is open; the HOME_SEARCH switch lets the suggestions in or not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class SearchSettingsTest {
    /** Taps the shown sheet's switch row titled title, as a user does. */
    private static void switchRow(int title) {
        View row = BackupRestoreTest.row(title);
        assertNotNull(row);
        row.performClick();
        HomeTests.settle();
    }

    private static List<String> rowsOf(HomeActivity home, String query) {
        SearchTest.type(home, query);
        HomeTests.settle();
        return SearchTest.rows(home);
    }

    @Test
    public void theSearchRowsSheetChoosesTheEngineTheSearchPageAsks() throws Exception {
        BackendStandIn backend = BackendTests.start();
        System.setProperty(WebSearchSuggestionsController.HOST_PROPERTY, backend.url() + "suggestions");
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        String more = home.getString(R.string.search_more_apps);
        // No engine chosen yet: no suggestion.
        assertEquals(List.of(more), rowsOf(home, "tide tables"));

        SettingsActivity settings = SettingsTest.openFromDrawer(home);
        // The drawer took the search page's place: its query no longer stands in the field.
        assertEquals("", ((EditText) home.findViewById(R.id.id_23b2)).getText().toString());
        SettingsTest.tap(settings, R.string.pref_category_features);
        SettingsTest.tap(settings, R.string.pref_category_search);
        // The search sheet: web suggestions, contact search, the HOME_SEARCH switch, the calculator.
        for (int title : new int[]{R.string.web_search_suggestions, R.string.contact_search, R.string.pref_search_gesture, R.string.calculator}) {
            assertNotNull(settings.getString(title), BackupRestoreTest.find(BackupRestoreTest.row(R.string.web_search_suggestions).getRootView(), settings.getText(title)));
        }

        // The web-suggestion row opens the engine choice; DuckDuckGo is picked.
        switchRow(R.string.web_search_suggestions);
        BackupRestoreTest.row(R.string.pref_duckduckgo).performClick();
        HomeTests.settle();
        SharedPreferences prefs = HomeTests.get(SharedPreferences.class);
        assertEquals(1, prefs.getInt(WebSearchSuggestionsController.KEY, -1));
        assertEquals(List.of(more, "tide tables"), rowsOf(home, "tide tables"));
        assertTrue(backend.requests.toString(), backend.requests.contains("GET suggestions/duckduckgo"));

        // Google picked while home stays open: the same query is asked of Google now.
        SettingsTest.tap(settings, R.string.pref_category_search);
        switchRow(R.string.web_search_suggestions);
        BackupRestoreTest.row(R.string.pref_google).performClick();
        HomeTests.settle();
        assertEquals(0, prefs.getInt(WebSearchSuggestionsController.KEY, -1));
        rowsOf(home, "");
        assertEquals(List.of(more, "tide tables"), rowsOf(home, "tide tables"));
        assertTrue(backend.requests.toString(), backend.requests.contains("GET suggestions/google"));

        // The HOME_SEARCH switch off: the search page asks no engine.
        SettingsTest.tap(settings, R.string.pref_category_search);
        switchRow(R.string.pref_search_gesture);
        assertFalse(prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true));
        int asked = backend.requests.size();
        assertEquals(List.of(more), rowsOf(home, "tide clock"));
        assertEquals(asked, backend.requests.size());
    }
}
