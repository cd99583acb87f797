package app.launcher;

import static app.launcher.HomeTests.get;
import static app.launcher.HomeTests.installedApp;
import static app.launcher.HomeTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/**
 * A long press on a drawer row or a search row opens the app's options sheet; its favourites rows
 * open the favourites editor, whose checks pin, remove and (unchecked and checked again) move a
 * favourite to the end, and whose button closes it: home then shows the favourites in that order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class, qualifiers = "w400dp-h1600dp")
public class FavouritesEditorTest {
    private static View find(View view, String text) {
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

    /** Long-presses the home list's row of label (home, drawer or search) and answers the options sheet it opened. */
    private static ItemOptionsFragment longPress(HomeActivity home, String label) {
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

    private static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The editor's app rows, top to bottom: the label, "+" after a checked one. */
    private static List<String> editorRows(View view, List<String> out) {
        if (view instanceof CheckBox) {
            out.add(((CheckBox) view).getText() + (((CheckBox) view).isChecked() ? "+" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editorRows(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static View fab(View view) {
        if (view instanceof FloatingActionButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = fab(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static CheckBox check(AppListScreen editor, String label) {
        View view = editor.dialog.getWindow().getDecorView();
        layOut(view);
        return (CheckBox) find(view, label);
    }

    private static void openDrawer(HomeActivity home) {
        View scrollbar = home.findViewById(R.id.home_scrollbar);
        long now = SystemClock.uptimeMillis();
        scrollbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 100f, 0));
        scrollbar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5f, 100f, 0));
        settle();
    }

    @Test
    public void fromADrawerRowAndASearchRowTheEditorPinsRemovesAndReordersFavourites() throws Exception {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        settle();
        ((LauncherModelImpl) get(AppLifecycle.class)).getHomeApps().add(installedApp("com.example.mail"));
        settle();

        // A drawer row's long press: the clock's options sheet; "favorite" pins it and opens the editor.
        openDrawer(home);
        ItemOptionsFragment sheet = longPress(home, "com.example.clock");
        assertEquals("com.example.clock", sheet.itemState.itemContext.packageName);
        tap(sheet.rootView, "App options favorite");
        AppListScreen editor = (AppListScreen) home.cleanupTask;
        settle();
        View editorView = editor.dialog.getWindow().getDecorView();
        layOut(editorView);
        // The favourites first, in their order, checked; then the other apps.
        List<String> rows = editorRows(editorView, new ArrayList<>());
        assertEquals(List.of("com.example.mail+", "com.example.clock+"), rows.subList(0, 2));
        assertTrue(rows.containsAll(List.of("com.example.maps", "com.example.music")));
        // Maps pinned, mail removed, the clock moved behind maps.
        check(editor, "com.example.maps").setChecked(true);
        settle();
        check(editor, "com.example.mail").setChecked(false);
        settle();
        check(editor, "com.example.clock").setChecked(false);
        settle();
        check(editor, "com.example.clock").setChecked(true);
        settle();
        fab(editorView).performClick();
        settle();
        home.onNewIntent(new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_HOME));
        settle();
        assertEquals(List.of("com.example.maps", "com.example.clock"), HomeTests.appRows(home));

        // A search row's long press: the music app's sheet.
        SearchTest.type(home, "mus");
        sheet = longPress(home, "com.example.music");
        assertEquals("com.example.music", sheet.itemState.itemContext.packageName);
    }
}
