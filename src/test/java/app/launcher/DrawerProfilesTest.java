package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.content.pm.UserInfo;
import android.os.UserHandle;
import android.os.UserManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUserManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

import np.NPFog;

/**
 * The drawer with other profiles: a work profile's apps stand among the owner's, sorted; a private
 * space's apps follow them between the private space's own entries, and while it is locked (quiet
 * mode) only one entry stands for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrawerProfilesTest.ProfileLauncherApps.class)
public class DrawerProfilesTest {
    /** LauncherApps that also answers each profile's user type (Robolectric's has none). */
    @Implements(LauncherApps.class)
    public static class ProfileLauncherApps extends HomeTests.RecordingLauncherApps {
        static final Map<UserHandle, String> types = new HashMap<>();

        @Implementation
        protected LauncherUserInfo getLauncherUserInfo(UserHandle user) {
            String type = types.get(user);
            return type == null ? null : new LauncherUserInfo.Builder(type, user.getIdentifier()).build();
        }

        @Resetter
        public static void forgetTypes() {
            types.clear();
        }
    }

    /** Adds a profile of the given type to the owner, with one app installed in it, and tells the launcher. */
    private static UserHandle addProfile(int id, String type, int flags, String packageName) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowUserManager users = shadowOf(app.getSystemService(UserManager.class));
        UserHandle profile = UserHandle.of(id);
        users.addProfile(0, id, type, flags);
        users.setSerialNumberForUser(profile, id);
        ProfileLauncherApps.types.put(profile, type);
        ActivityInfo info = new ActivityInfo();
        info.packageName = packageName;
        info.name = packageName + ".MainActivity";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(info, new IncrementalStatesInfo(false, 1f, 0), profile);
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(profile, ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, internal)));
        app.sendBroadcast(new Intent(type.endsWith("MANAGED") ? Intent.ACTION_MANAGED_PROFILE_ADDED : Intent.ACTION_PROFILE_ADDED).putExtra(Intent.EXTRA_USER, profile));
        return profile;
    }

    /** The drawer's rows by title, top to bottom. */
    private static List<String> drawer(HomeActivity home) {
        RecyclerView list = HomeTests.laidOut(home, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.home_app_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static HomeActivity openDrawer() {
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        AppDrawerTest.touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        return home;
    }

    @Test
    public void aWorkProfilesAppsStandSortedAmongTheOwnersApps() {
        Start.installApps();
        addProfile(10, "android.os.usertype.profile.MANAGED", ShadowUserManager.FLAG_MANAGED_PROFILE, "com.example.calendar");
        // The same app in a second work profile stands once more, beside the owner's.
        addProfile(11, "android.os.usertype.profile.MANAGED", ShadowUserManager.FLAG_MANAGED_PROFILE, "com.example.mail");
        assertEquals(List.of("com.example.calendar", "com.example.clock", "com.example.mail", "com.example.mail", "com.example.maps", "com.example.music",
                "Launcher", "Launcher", "Launcher"), drawer(openDrawer()));
    }

    @Test
    public void aLockedPrivateSpaceShowsOneEntryInsteadOfItsApps() {
        Start.installApps();
        UserHandle space = addProfile(12, "android.os.usertype.profile.PRIVATE", ShadowUserManager.FLAG_PROFILE, "com.example.bank");
        HomeActivity home = openDrawer();
        // Unlocked: its apps follow the owner's, between the private space's two entries (the first
        // titled as the search row's lock label), before the settings rows.
        String lock = home.getString(NPFog.d(2124031359));
        assertEquals(List.of("com.example.clock", "com.example.mail", "com.example.maps", "com.example.music",
                lock, "com.example.bank", "Launcher", "Launcher", "Launcher", "Launcher"), drawer(home));

        // Locked (quiet mode on; Robolectric reports quiet mode for managed profiles only, hence that flag).
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(UserManager.class)).addProfile(0, 12, new UserInfo(12, "android.os.usertype.profile.PRIVATE",
                ShadowUserManager.FLAG_PROFILE | ShadowUserManager.FLAG_MANAGED_PROFILE | UserInfo.FLAG_QUIET_MODE));
        app.sendBroadcast(new Intent(Intent.ACTION_PROFILE_UNAVAILABLE).putExtra(Intent.EXTRA_USER, space));
        HomeTests.settle();
        home.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeTests.settle();
        AppDrawerTest.touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        String unlock = home.getString(NPFog.d(2124031063));
        assertEquals(List.of("com.example.clock", "com.example.mail", "com.example.maps", "com.example.music",
                unlock, "Launcher", "Launcher", "Launcher"), drawer(home));

        // The locked space's entry unlocks it, as the search row does.
        tap(home, unlock);
        assertFalse(app.getSystemService(UserManager.class).isQuietModeEnabled(space));
        // Unlocked again, the first entry locks it; the last, after its apps, asks the app store to install
        // apps into it (Robolectric has no store for the space: the not-available message).
        home.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        HomeTests.settle();
        AppDrawerTest.touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        tap(home, "Launcher");
        assertEquals(home.getString(R.string.error_app_not_available), ShadowToast.getTextOfLatestToast());
        tap(home, lock);
        assertTrue(app.getSystemService(UserManager.class).isQuietModeEnabled(space));
    }

    /** Taps the drawer's row titled title. */
    private static void tap(HomeActivity home, String title) {
        RecyclerView list = HomeTests.laidOut(home, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.home_app_title);
            if (text != null && text.getText().toString().equals(title)) {
                list.getChildAt(i).performClick();
                HomeTests.settle();
                return;
            }
        }
        throw new AssertionError("no row " + title + " in " + drawer(home));
    }

    @Test
    public void aLockedPrivateSpacesSearchRowUnlocksIt() {
        Start.installApps();
        UserHandle space = addProfile(12, "android.os.usertype.profile.PRIVATE", ShadowUserManager.FLAG_PROFILE, "com.example.bank");
        Context app = RuntimeEnvironment.getApplication();
        UserManager users = app.getSystemService(UserManager.class);
        shadowOf(users).addProfile(0, 12, new UserInfo(12, "android.os.usertype.profile.PRIVATE",
                ShadowUserManager.FLAG_PROFILE | ShadowUserManager.FLAG_MANAGED_PROFILE | UserInfo.FLAG_QUIET_MODE));
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        // The row answers a query its lock label holds (a hidden string: its resource name here).
        SearchTest.type(home, "STRING_257");
        String unlock = home.getString(NPFog.d(2124031063));
        assertEquals(List.of(home.getString(R.string.search_more_apps), unlock), SearchTest.rows(home));

        SearchTest.row(home, unlock).performClick();
        HomeTests.settle();
        assertEquals(false, users.isQuietModeEnabled(space));
    }

    @Test
    public void withoutAPrivateSpaceItsLockLabelIsNoResult() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        SearchTest.type(home, "STRING_257");
        assertEquals(List.of(home.getString(R.string.search_more_apps)), SearchTest.rows(home));
    }
}
