package app.launcher;

import static app.launcher.HomeTests.get;
import static app.launcher.HomeTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/** Widgets placed on the home screen show in the home list's widget stack (only the first without Pro). */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetsTest {
    /** A widget provider of packageName, as an installed app declares it. */
    static AppWidgetProviderInfo provider(String packageName, String label) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(packageName, packageName + ".Widget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = packageName;
        info.providerInfo.name = packageName + ".Widget";
        info.providerInfo.nonLocalizedLabel = label;
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.providerInfo.applicationInfo.packageName = packageName;
        info.minWidth = 200;
        info.minHeight = 100;
        info.resizeMode = AppWidgetProviderInfo.RESIZE_BOTH;
        return info;
    }

    /** Stores a widget of provider under widgetId as the launcher does when one is placed (WidgetInstallAction). */
    static AppUsageEntry place(AppWidgetProviderInfo provider, int widgetId) throws InterruptedException {
        ItemManager items = get(ItemManager.class);
        WidgetInstallAction install = new WidgetInstallAction(false, (WidgetBinder) get(AboutStore.class), provider, widgetId);
        return (AppUsageEntry) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> items.queryItems(17, install, continuation));
    }

    /** The widget views the home list shows, top to bottom. */
    static List<ResizableWidgetHostView> widgetViews(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<ResizableWidgetHostView> views = new ArrayList<>();
        collect(list, views);
        return views;
    }

    private static void collect(ViewGroup group, List<ResizableWidgetHostView> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ResizableWidgetHostView) {
                views.add((ResizableWidgetHostView) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, views);
            }
        }
    }

    /** The clock and music apps' widget providers installed. */
    private static AppWidgetManager installProviders(AppWidgetProviderInfo... providers) {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        for (AppWidgetProviderInfo provider : providers) {
            shadowOf(manager).addInstalledProvider(provider);
        }
        return manager;
    }

    private static AppInfo stored(InstanceIdentifier key) throws InterruptedException {
        AppInfo[] found = new AppInfo[1];
        Thread reader = new Thread(() -> found[0] = get(ItemManager.class).findItem(key, false));
        reader.start();
        reader.join();
        return found[0];
    }

    @Test
    public void placedWidgetsShowOnHomeFirstOnlyWithoutProAndAGoneProviderIsDropped() throws Exception {
        Start.installApps();
        AppWidgetProviderInfo clock = provider("com.example.clock", "Clock widget");
        AppWidgetProviderInfo music = provider("com.example.music", "Music widget");
        AppWidgetManager manager = installProviders(clock, music);
        shadowOf(manager).bindAppWidgetId(11, clock.provider);
        shadowOf(manager).bindAppWidgetId(12, music.provider);
        // Placed earlier: a widget whose provider has since gone (its id is bound no more), then
        // the clock's and the music app's.
        AppUsageEntry gone = place(provider("com.example.maps", "Maps widget"), 10);
        AppUsageEntry clockWidget = place(clock, 11);
        AppUsageEntry musicWidget = place(music, 12);
        FeedList widgets = ((LauncherModelImpl) get(AppLifecycle.class)).getWidgets();
        widgets.setItems(List.of(gone, clockWidget, musicWidget), false);

        HomeActivity home = HomeTests.openHome();
        settle();
        RecyclerView list = home.findViewById(R.id.home_list);
        widgetViews(list);
        settle();

        // The widget without a provider left the home screen and the item store; the stack shows
        // the next one, the clock's, and without Pro nothing after it.
        assertEquals(List.of(clockWidget, musicWidget), widgets.getItems());
        assertNull(stored(gone.key));
        List<ResizableWidgetHostView> shown = widgetViews(list);
        assertEquals(1, shown.size());
        assertEquals(11, shown.get(0).getAppWidgetId());
        assertEquals(clock.provider, shown.get(0).getAppWidgetInfo().provider);
        // It is sized to its frame: a placed widget is 100% of the frame's width.
        settle();
        View frame = (View) shown.get(0).getParent();
        assertEquals(frame.getWidth(), shown.get(0).getLayoutParams().width);

        widgets.remove(clockWidget);
        settle();
        shown = widgetViews(list);
        assertEquals(1, shown.size());
        assertEquals(12, shown.get(0).getAppWidgetId());
    }

    /** The widget ids of the home screen's widgets, once a restore has had time to run. */
    private static List<Integer> widgetIds(FeedList widgets) {
        List<Integer> ids = new ArrayList<>();
        for (AppInfo item : widgets.getItems()) {
            ids.add(((AppUsageEntry) item).appWidgetId);
        }
        return ids;
    }

    private static Intent restored(int[] oldIds, int[] newIds) {
        return new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, oldIds)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, newIds);
    }

    @Test
    public void aRestoreMovesThePlacedWidgetsToTheirNewIdsAndHomeShowsThem() throws Exception {
        Start.installApps();
        AppWidgetProviderInfo clock = provider("com.example.clock", "Clock widget");
        AppWidgetProviderInfo music = provider("com.example.music", "Music widget");
        AppWidgetManager manager = installProviders(clock, music);
        // The backup held widgets 11 and 12; after the restore the system bound them again as 21 and 22.
        FeedList widgets = ((LauncherModelImpl) get(AppLifecycle.class)).getWidgets();
        widgets.setItems(List.of(place(clock, 11), place(music, 12)), false);
        shadowOf(manager).bindAppWidgetId(21, clock.provider);
        shadowOf(manager).bindAppWidgetId(22, music.provider);

        // Id lists of different lengths cannot be paired: nothing moves.
        RuntimeEnvironment.getApplication().sendBroadcast(restored(new int[] {11, 12, 13}, new int[] {21, 22}));
        settle();
        assertEquals(List.of(11, 12), widgetIds(widgets));

        // An old id that no placed widget has (99) is passed over.
        RuntimeEnvironment.getApplication().sendBroadcast(restored(new int[] {11, 12, 99}, new int[] {21, 22, 23}));
        for (int i = 0; i < 10 && !widgetIds(widgets).equals(List.of(21, 22)); i++) {
            settle();
        }
        assertEquals(List.of(21, 22), widgetIds(widgets));

        HomeActivity home = HomeTests.openHome();
        settle();
        RecyclerView list = home.findViewById(R.id.home_list);
        widgetViews(list);
        settle();
        // The restored widget's pending configure step is done (its provider has none) and it shows.
        List<ResizableWidgetHostView> shown = widgetViews(list);
        assertEquals(1, shown.size());
        assertEquals(21, shown.get(0).getAppWidgetId());
        assertEquals(0, ((AppUsageEntry) widgets.getItems().get(0)).restoreStatus & AppUsageEntry.RESTORE_MASK);
    }
}
