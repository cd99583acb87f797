package app.launcher;

import static app.launcher.HomeTests.get;
import static app.launcher.HomeTests.installedApp;
import static app.launcher.HomeTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/**
 * A long press on a home favourite opens its options sheet: app info opens the system's details
 * screen, hide takes the app off home and out of the drawer, and the sheet's name renames it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class, qualifiers = "w400dp-h1600dp")
public class HomeItemOptionsTest {
    /** The visible texts under view, in layout order. */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the clickable view that shows text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Long-presses the home row of label and answers the options sheet it opened. */
    static ItemOptionsFragment options(HomeActivity home, String label) {
        RecyclerView list = HomeTests.laidOut(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.home_app_title);
            if (title != null && title.getText().toString().equals(label)) {
                assertTrue(list.getChildAt(i).performLongClick());
            }
        }
        settle();
        return (ItemOptionsFragment) home.cleanupTask;
    }

    /** Renames through the sheet's name: the rename sheet's field takes text and its done action. */
    private static void rename(HomeActivity home, String label, String text) {
        options(home, label).titleView.performClick();
        settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText field = (EditText) find(sheet, label);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    static HomeActivity homeWithFavourites(String... packages) throws InterruptedException {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        settle();
        FeedList favourites = ((LauncherModelImpl) get(AppLifecycle.class)).getHomeApps();
        for (String packageName : packages) {
            favourites.add(installedApp(packageName));
        }
        settle();
        return home;
    }

    @Test
    public void aFavouritesOptionsOpenAppInfoHideItAndRenameIt() throws Exception {
        HomeActivity home = homeWithFavourites("com.example.mail", "com.example.maps");
        assertEquals(List.of("com.example.mail", "com.example.maps"), HomeTests.appRows(home));

        ItemOptionsFragment sheet = options(home, "com.example.mail");
        assertEquals(List.of("com.example.mail", "App options edit favorites", "App options info", "App options add to category",
                "App options uninstall", "Button more", "Pref title"), texts(sheet.rootView, new ArrayList<>()));
        tap(sheet.rootView, "App options info");
        assertEquals(List.of(new ComponentName("com.example.mail", "com.example.mail.MainActivity")), HomeTests.RecordingLauncherApps.details);

        // Hide is behind More; its dialog's button hides the app.
        sheet = options(home, "com.example.mail");
        tap(sheet.rootView, "Button more");
        tap(sheet.rootView, "App options app list blacklist add");
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "App options app list blacklist add");
        assertEquals(List.of("com.example.maps"), HomeTests.appRows(home));
        View scrollbar = home.findViewById(R.id.home_scrollbar);
        long now = SystemClock.uptimeMillis();
        scrollbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 100f, 0));
        scrollbar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5f, 100f, 0));
        settle();
        // The drawer lists the apps left (before the launcher's own rows).
        assertEquals(List.of("com.example.clock", "com.example.maps", "com.example.music"), HomeTests.appRows(home).subList(0, 3));
        home.onNewIntent(new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_HOME));
        settle();

        rename(home, "com.example.maps", "Atlas");
        assertEquals(List.of("Atlas"), HomeTests.appRows(home));
    }

    @Test
    public void anAppTheUserHidIsNotFoundBySearch() throws Exception {
        HomeActivity home = homeWithFavourites("com.example.mail");
        String more = home.getString(R.string.search_more_apps);
        SearchTest.type(home, "ma");
        assertEquals(List.of("com.example.mail", "com.example.maps", more), SearchTest.rows(home));
        SearchTest.type(home, "");

        ItemOptionsFragment sheet = options(home, "com.example.mail");
        tap(sheet.rootView, "Button more");
        tap(sheet.rootView, "App options app list blacklist add");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "App options app list blacklist add");
        SearchTest.type(home, "ma");
        assertEquals(List.of("com.example.maps", more), SearchTest.rows(home));
    }

    @Test
    public void renamingWithAnEmptyNameGivesTheAppItsOwnLabelBack() throws Exception {
        HomeActivity home = homeWithFavourites("com.example.maps");
        rename(home, "com.example.maps", "Atlas");
        assertEquals("Atlas", installedApp("com.example.maps").title);

        rename(home, "Atlas", "  ");
        assertEquals(List.of("com.example.maps"), HomeTests.appRows(home));
        assertEquals("com.example.maps", installedApp("com.example.maps").title);
    }
}
