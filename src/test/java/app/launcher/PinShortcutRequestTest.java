package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.JvmClassMappingKt;

/** Another app asks to pin a shortcut (CONFIRM_PIN_SHORTCUT): the request is accepted and the shortcut stored as the user's pin. */
@RunWith(RobolectricTestRunner.class)
public class PinShortcutRequestTest {
    /** The system's side of a pin request: the shortcut asked for, whether it is still valid, what accept returns. */
    static final class Request extends IPinItemRequest.Stub {
        final ShortcutInfo shortcut;
        final boolean valid;
        boolean accepted;

        Request(ShortcutInfo shortcut, boolean valid) {
            this.shortcut = shortcut;
            this.valid = valid;
        }

        @Override public boolean isValid() { return valid; }
        @Override public boolean accept(Bundle options) { accepted = true; return true; }
        @Override public ShortcutInfo getShortcutInfo() { return shortcut; }
        @Override public android.appwidget.AppWidgetProviderInfo getAppWidgetProviderInfo() { return null; }
        @Override public Bundle getExtras() { return null; }
    }

    static Activity pin(Request request) throws InterruptedException {
        LauncherApps.PinItemRequest pinRequest = ReflectionHelpers.callConstructor(LauncherApps.PinItemRequest.class,
                ClassParameter.from(IPinItemRequest.class, request), ClassParameter.from(int.class, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT));
        Intent intent = new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, pinRequest);
        Activity activity = Robolectric.buildActivity(AddItemActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    private static String shortcuts() {
        Database db = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Database.class), null, null);
        StringBuilder rows = new StringBuilder();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT package_name, shortcut_id, label FROM Shortcut ORDER BY id")) {
            while (c.moveToNext()) {
                rows.append(c.getString(0)).append('/').append(c.getString(1)).append('/').append(c.getString(2)).append(';');
            }
        }
        return rows.toString();
    }

    /** A shortcut of the maps app (built in its own context, as the app that asks builds it). */
    static ShortcutInfo shortcut(String id, String label) throws Exception {
        return new ShortcutInfo.Builder(RuntimeEnvironment.getApplication().createPackageContext("com.example.maps", 0), id).setActivity(
                new android.content.ComponentName("com.example.maps", "com.example.maps.MainActivity"))
                .setShortLabel(label).setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + id))).build();
    }

    @Test
    public void aValidRequestIsAcceptedAndStoredAndAStaleOneIsNot() throws Exception {
        Start.installApps();
        Request stale = new Request(shortcut("work", "Work"), false);
        Activity refused = pin(stale);
        assertFalse(stale.accepted);
        assertEquals("", shortcuts());
        // A refused request leaves nothing to confirm: its screen closes.
        assertTrue(refused.isFinishing());

        Request home = new Request(shortcut("home", "Home"), true);
        Activity done = pin(home);
        assertTrue(home.accepted);
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        assertEquals("com.example.maps/home/Home;", shortcuts());
    }

    @Test
    public void aPinnedShortcutShowsOnHomeAndInTheDrawer() throws Exception {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        pin(new Request(shortcut("home", "Home"), true));
        pin(new Request(shortcut("work", "Work"), true));
        HomeTests.settle();
        // The newest pin heads the favourites.
        assertEquals(List.of("Work", "Home"), HomeTests.appRows(home));
        AppDrawerTest.touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        assertTrue(HomeTests.appRows(home).containsAll(List.of("Home", "Work")));
    }
}
