package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/** Search: a query typed into home's search field lists its results in the home list; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class SearchTest {
    /** The texts of the list's rows, top to bottom (an app row's title, an action row's text). */
    static List<String> rows(HomeActivity home) {
        RecyclerView list = HomeTests.laidOut(home);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.home_app_title);
            if (title == null && row instanceof TextView) {
                title = (TextView) row;
            }
            if (title != null) {
                texts.add(title.getText().toString());
            }
        }
        return texts;
    }

    static View row(HomeActivity home, String text) {
        RecyclerView list = HomeTests.laidOut(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.home_app_title);
            if (title == null && row instanceof TextView) {
                title = (TextView) row;
            }
            if (title != null && title.getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(home));
    }

    static void type(HomeActivity home, String query) {
        EditText field = home.findViewById(R.id.id_23b2);
        field.requestFocus();
        field.setText(query);
        HomeTests.settle();
    }

    @Test
    public void typedQueryListsMatchingAppsAndATapStartsOne() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();

        type(home, "ma");
        assertEquals(List.of("com.example.mail", "com.example.maps", home.getString(R.string.search_more_apps)), rows(home));

        HomeTests.RecordingLauncherApps.started.clear();
        row(home, "com.example.maps").performClick();
        assertEquals(List.of(new ComponentName("com.example.maps", "com.example.maps.MainActivity")), HomeTests.RecordingLauncherApps.started);

        // The keyboard's search key opens the first result.
        type(home, "mus");
        HomeTests.laidOut(home);
        HomeTests.RecordingLauncherApps.started.clear();
        ((EditText) home.findViewById(R.id.id_23b2)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(new ComponentName("com.example.music", "com.example.music.MainActivity"), HomeTests.RecordingLauncherApps.started.get(0));

        // The field emptied: home shows its own rows again.
        type(home, "");
        assertEquals(List.of(), rows(home).stream().filter(t -> t.startsWith("com.example.")).toList());
    }

    @Test
    public void anExpressionShowsTheCalculatorsResultWhichATapCopies() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();

        type(home, "2+3*4");
        String more = home.getString(R.string.search_more_apps);
        assertEquals(List.of("14", more), rows(home));
        type(home, "2^10/8");
        assertEquals(List.of("128", more), rows(home));

        row(home, "128").performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("128", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.dialog_debug_copied_text_confirmation), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBadExpressionOrAQueryMatchingNothingShowsNoResult() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        String more = home.getString(R.string.search_more_apps);

        // Not an expression: no calculator row, and the search goes on.
        type(home, "2+*3");
        assertEquals(List.of(more), rows(home));
        type(home, "1/0");
        assertEquals(List.of(more), rows(home));
        // A plain number is no calculation.
        type(home, "42");
        assertEquals(List.of(more), rows(home));
        type(home, "zzz");
        assertEquals(List.of(more), rows(home));
        // A web address is not offered as an app to look for.
        type(home, "www.example.com");
        assertEquals(List.of(), rows(home));
    }

    @Test
    public void appShortcutsPinnedByOtherAppsAreResultsAndATapOpensOne() throws Exception {
        Start.installApps();
        PinShortcutRequestTest.pin(new PinShortcutRequestTest.Request(PinShortcutRequestTest.shortcut("home", "Home"), true));
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();

        type(home, "hom");
        assertEquals(List.of("Home", home.getString(R.string.search_more_apps)), rows(home));
        row(home, "Home").performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("geo:0,0?q=home"), opened.getData());
    }
}
