package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowActivity;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/** Contacts in search: while contact search is on, the contacts whose name matches are listed and a tap opens one. */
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

    private static void contactSearch(boolean on) {
        HomeTests.get(android.content.SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.CONTACT_SEARCH_ENABLED", on).commit();
    }

    @Test
    public void matchingContactsAreListedAndATapOpensOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        contactSearch(true);

        SearchTest.type(home, "mar");
        // A row without a lookup key is not a contact that can be opened: left out.
        assertEquals(List.of("Maria Lopez", "Mark Twain", home.getString(R.string.search_more_apps)), SearchTest.rows(home));

        SearchTest.row(home, "Mark Twain").performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(ContactsContract.Contacts.getLookupUri(8L, "lk8"), opened.getData());
    }

    @Test
    public void contactSearchOffListsNoContacts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();

        SearchTest.type(home, "zoe");
        assertEquals(List.of(home.getString(R.string.search_more_apps)), SearchTest.rows(home));
    }

    @Test
    public void withoutTheContactsPermissionARowAsksForItThenTheContactsShow() {
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        contactSearch(true);

        SearchTest.type(home, "zoe");
        String grant = home.getString(R.string.button_grant_permission);
        assertEquals(List.of(grant, home.getString(R.string.search_more_apps)), SearchTest.rows(home));

        SearchTest.row(home, grant).performClick();
        HomeTests.settle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_CONTACTS), List.of(request.requestedPermissions));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        HomeTests.settle();
        assertEquals(List.of("Zoe", home.getString(R.string.search_more_apps)), SearchTest.rows(home));
    }
}
