package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/**
 * Contacts in search. Contact search is a Pro setting (its sheet, SearchSettingsBuilder 0, offers Pro
 * instead of the switch), so here it stays off and search lists no contacts, even with the contacts
 * permission given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class SearchContactsTest {
    /** The device's contacts as the contacts provider filters them by name (the last path segment). */
    public static class Contacts extends ContentProvider {
        static final Object[][] ROWS = {{7L, "lk7", "Maria Lopez"}, {8L, "lk8", "Mark Twain"}, {9L, null, "Marek NoKey"}, {10L, "lk10", "Zoe"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String filter = uri.getLastPathSegment().toLowerCase();
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "lookup", "display_name"});
            for (Object[] row : ROWS) {
                if (((String) row[2]).toLowerCase().contains(filter)) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void contacts() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Start.installApps();
    }

    @Test
    public void contactSearchOffListsNoContacts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();

        SearchTest.type(home, "zoe");
        assertEquals(List.of(home.getString(R.string.search_more_apps)), SearchTest.rows(home));
    }
}
