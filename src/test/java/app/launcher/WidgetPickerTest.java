package app.launcher;

import static app.launcher.HomeTests.get;
import static app.launcher.HomeTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/**
 * A long press on a home widget opens its options sheet; its "add widget" shows the picker of the
 * installed widget providers, and a pick is bound (Android's bind screen decides) and joins the
 * home widgets; a declined bind places nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetPickerTest {
    private static void tap(View root, CharSequence text) {
        View view = BackupRestoreTest.find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Taps row of the home widget's options (opened by a long press on the widget) and answers the dialog it showed. */
    private static View widgetOption(HomeActivity home, int row) {
        RecyclerView list = home.findViewById(R.id.home_list);
        ResizableWidgetHostView widget = HomeWidgetsTest.widgetViews(list).get(0);
        // A press held past the timeout calls this (WidgetTouchHelper; Robolectric's window never has the focus it checks).
        assertTrue(widget.onLongClick(widget));
        settle();
        tap(((ItemOptionsFragment) home.cleanupTask).rootView, home.getText(row));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static View picker(HomeActivity home) {
        return widgetOption(home, R.string.pref_custom_widget_add);
    }

    /** Picks label in the picker; Android's bind screen answers with answer for the widget id given. */
    private static void pick(HomeActivity home, View picker, String label, int widgetId, int answer) {
        shadowOf(home.wallpaperController).setAppWidgetIdToAllocate(widgetId);
        tap(picker, label);
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, asked.getAction());
        shadowOf(home).receiveResult(asked, answer, null);
        settle();
    }

    private static List<Integer> widgetIds(FeedList widgets) {
        List<Integer> ids = new ArrayList<>();
        for (AppInfo item : widgets.getItems()) {
            ids.add(((AppUsageEntry) item).appWidgetId);
        }
        return ids;
    }

    @Test
    public void aWidgetsOptionsAddAWidgetFromThePickerOnceTheBindIsAllowed() throws Exception {
        Start.installApps();
        AppWidgetProviderInfo clock = HomeWidgetsTest.provider("com.example.clock", "Clock widget");
        AppWidgetProviderInfo music = HomeWidgetsTest.provider("com.example.music", "Music widget");
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).addInstalledProvider(music);
        shadowOf(manager).addInstalledProvider(clock);
        shadowOf(manager).bindAppWidgetId(11, clock.provider);
        FeedList widgets = ((LauncherModelImpl) get(AppLifecycle.class)).getWidgets();
        widgets.setItems(List.of(HomeWidgetsTest.place(clock, 11)), false);
        HomeActivity home = HomeTests.openHome();
        get(Navigator.class).dismiss(null, false, null);
        settle();

        View picker = picker(home);
        // The installed providers, by label.
        assertNotNull(BackupRestoreTest.find(picker, "Clock widget"));
        assertNotNull(BackupRestoreTest.find(picker, "Music widget"));
        // The bind screen declined: nothing is placed.
        pick(home, picker, "Music widget", 21, Activity.RESULT_CANCELED);
        assertEquals(List.of(11), widgetIds(widgets));

        pick(home, picker(home), "Music widget", 22, Activity.RESULT_OK);
        assertEquals(List.of(11, 22), widgetIds(widgets));
        assertEquals(music.provider, ((AppUsageEntry) widgets.getItems().get(1)).getProvider());
    }

    /** The first view of the type in the tree, depth first. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aWidgetsResizeSliderSizesItsViewAndTheButtonStoresTheHeight() throws Exception {
        Start.installApps();
        AppWidgetProviderInfo clock = HomeWidgetsTest.provider("com.example.clock", "Clock widget");
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).addInstalledProvider(clock);
        shadowOf(manager).bindAppWidgetId(11, clock.provider);
        FeedList widgets = ((LauncherModelImpl) get(AppLifecycle.class)).getWidgets();
        widgets.setItems(List.of(HomeWidgetsTest.place(clock, 11)), false);
        HomeActivity home = HomeTests.openHome();
        get(Navigator.class).dismiss(null, false, null);
        settle();

        Slider slider = first(widgetOption(home, R.string.app_options_widget_resize), Slider.class);
        int height = (int) (slider.getValue() == slider.getValueTo() ? slider.getValueFrom() : slider.getValueTo());
        slider.setValue(height);
        settle();
        RecyclerView list = home.findViewById(R.id.home_list);
        assertEquals(height, HomeWidgetsTest.widgetViews(list).get(0).getLayoutParams().height);
        first(slider.getRootView(), android.widget.Button.class).performClick();
        settle();
        assertEquals(height, ((AppUsageEntry) widgets.getItems().get(0)).height);
    }
}
