package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class InstallShortcutTest {
    private static final String INSTALL = "com.android.launcher.action.INSTALL_SHORTCUT";

    private static String rows(String sql) {
        Database db = (Database) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Database.class), null, null);
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) out.append(c.getString(0)).append(';');
        }
        return out.toString();
    }

    /** Sends the request and waits (5 s at most) until the Shortcut table holds count rows. */
    private static void broadcast(Intent intent, int count) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(intent);
        // The shortcut is stored on the launcher's scope, off the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String ids = rows("SELECT id FROM Shortcut");
            if (i >= 5 && (ids.isEmpty() ? 0 : ids.split(";").length) >= count) return;
            Thread.sleep(100);
        }
    }

    @Test
    public void legacyInstallRequestsArePinnedToTheHomeFeed() throws Exception {
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"));
        broadcast(new Intent(INSTALL).putExtra(Intent.EXTRA_SHORTCUT_INTENT, target).putExtra(Intent.EXTRA_SHORTCUT_NAME, "Example"), 1);
        broadcast(new Intent(INSTALL).putExtra(Intent.EXTRA_SHORTCUT_INTENT, target.setData(Uri.parse("https://example.org")))
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, "Other"), 2);
        assertEquals("Example;Other;", rows("SELECT label FROM Shortcut ORDER BY id"));
        // Each new shortcut goes to the head of the feed.
        assertEquals("2;1;", rows("SELECT item_id FROM Feed WHERE item_type = 2 ORDER BY item_index"));
    }

    @Test
    public void aRequestWithoutItsIntentStoresNothing() throws Exception {
        broadcast(new Intent(INSTALL).putExtra(Intent.EXTRA_SHORTCUT_NAME, "Broken"), 0);
        assertEquals("", rows("SELECT label FROM Shortcut"));
    }
}
