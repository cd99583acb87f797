package app.launcher;

import static app.launcher.HomeTests.get;
import static app.launcher.HomeTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.database.Cursor;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.ui.HomeActivity;

/** Another app asks to pin a widget (CONFIRM_PIN_APPWIDGET): Android's bind screen decides, then the request is accepted with the widget's id and the widget joins home's widget row. */
@RunWith(RobolectricTestRunner.class)
public class PinWidgetRequestTest {
    /** The system's side of a widget pin request: the provider asked for and the options accept was given. */
    static final class Request extends IPinItemRequest.Stub {
        final AppWidgetProviderInfo provider;
        Bundle accepted;

        Request(AppWidgetProviderInfo provider) {
            this.provider = provider;
        }

        @Override public boolean isValid() { return true; }
        @Override public boolean accept(Bundle options) { accepted = options; return true; }
        @Override public ShortcutInfo getShortcutInfo() { return null; }
        @Override public AppWidgetProviderInfo getAppWidgetProviderInfo() { return provider; }
        @Override public Bundle getExtras() { return null; }
    }

    /** Starts the pin screen for request; the bind screen it opens is answered with answer. */
    private static Activity pin(HomeActivity home, Request request, int widgetId, int answer) {
        shadowOf(home.wallpaperController).setAppWidgetIdToAllocate(widgetId);
        LauncherApps.PinItemRequest pinRequest = ReflectionHelpers.callConstructor(LauncherApps.PinItemRequest.class,
                ClassParameter.from(IPinItemRequest.class, request), ClassParameter.from(int.class, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET));
        Intent intent = new Intent(LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, pinRequest);
        Activity activity = Robolectric.buildActivity(AddItemActivity.class, intent).setup().get();
        settle();
        // The bind screen is started from the pin screen, the activity on top.
        ShadowActivity asker = shadowOf(activity);
        ShadowActivity.IntentForResult asked = asker.getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, asked.intent.getAction());
        assertEquals(widgetId, asked.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        if (answer == Activity.RESULT_OK) {
            // Allowing, the bind screen binds the id to the provider.
            shadowOf(AppWidgetManager.getInstance(home)).bindAppWidgetId(widgetId, request.provider.provider);
        }
        asker.receiveResult(asked.intent, answer, null);
        settle();
        return activity;
    }

    private static String widgetRows() {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = get(Database.class).getOpenHelper().getReadableDatabase().query("SELECT package_name, widget_id FROM Widget ORDER BY id")) {
            while (c.moveToNext()) {
                rows.append(c.getString(0)).append('/').append(c.getInt(1)).append(';');
            }
        }
        return rows.toString();
    }

    @Test
    public void aPinnedWidgetIsBoundAcceptedWithItsIdAndShownOnHomeAndADeclinedOneIsNot() {
        Start.installApps();
        AppWidgetProviderInfo clock = HomeWidgetsTest.provider("com.example.clock", "Clock widget");
        AppWidgetProviderInfo music = HomeWidgetsTest.provider("com.example.music", "Music widget");
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).addInstalledProvider(clock);
        shadowOf(manager).addInstalledProvider(music);
        HomeActivity home = HomeTests.openHome();
        settle();

        // The user declines the bind screen: nothing is accepted or stored, the screen closes.
        Request declined = new Request(music);
        Activity refused = pin(home, declined, 41, Activity.RESULT_CANCELED);
        assertNull(declined.accepted);
        assertEquals("", widgetRows());
        assertTrue(refused.isFinishing());
        RecyclerView list = home.findViewById(R.id.home_list);
        assertEquals(0, HomeWidgetsTest.widgetViews(list).size());

        // Allowed: the widget is stored under its id and the app learns that id.
        Request allowed = new Request(clock);
        Activity done = pin(home, allowed, 42, Activity.RESULT_OK);
        assertEquals(42, allowed.accepted.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID));
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        assertEquals("com.example.clock/42;", widgetRows());
        // It joins home's widget row.
        HomeWidgetsTest.widgetViews(list);
        settle();
        List<ResizableWidgetHostView> shown = HomeWidgetsTest.widgetViews(list);
        assertEquals(1, shown.size());
        assertEquals(42, shown.get(0).getAppWidgetId());
        assertEquals(clock.provider, shown.get(0).getAppWidgetInfo().provider);
    }
}
