package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/**
 * The notices home shows as it comes to the front: the update dialog of a build past its update
 * date (the expiry check stays: it shows on every start, so the other tests begin behind it), and
 * the default-launcher notice while another app is the default home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticesTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        HomeTests.settle();
    }

    private static Dialog shownWith(int text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && BackupRestoreTest.find(dialog.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getText(text)) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Another home app, com.example.home, which the device prefers. */
    static void anotherDefaultHome() {
        ComponentName other = new ComponentName("com.example.home", "com.example.home.Home");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.setPriority(100);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(other, filter);

    }

    @Test
    public void anOutdatedBuildShowsTheUpdateDialogWhoseButtonOpensTheStorePage() {
        HomeTests.openHome();
        idle();
        assertNotNull(shownWith(R.string.update_prompt_outdated_title));
        BackupRestoreTest.row(R.string.update_prompt_positive).performClick();
        idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=dralalio.launcher", store.getDataString());
    }

    @Test
    public void withNeitherAStoreNorABrowserTheUpdateButtonOpensNothingAndDoesNotCrash() {
        HomeTests.openHome();
        idle();
        // No activity takes the market:// link nor the web page's: a launch needs one.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        BackupRestoreTest.row(R.string.update_prompt_positive).performClick();
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theUpdateIsRequiredByTheExpiryAloneAndAskedOnceADay() {
        // Remote config holds no min_version and no blacklisted_versions: those checks are off.
        RemoteConfig config = get(RemoteConfig.class);
        assertNull(config.getLong("min_version"));
        assertNull(config.getIntList("blacklisted_versions"));
        ActivityController<HomeActivity> home = ActivityController.of(new HomeActivity(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        idle();
        assertTrue(((DefaultLauncherManager) get(DefaultLauncherChecker.class)).isUpdateRequired());
        int shown = ShadowDialog.getShownDialogs().size();
        // Home leaves and comes back the same day: the update is not asked for again.
        home.pause().resume();
        idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void whileAnotherAppIsTheDefaultHomeTheNoticeOffersToSwitch() {
        anotherDefaultHome();
        HomeTests.openHome();
        idle();
        BackupRestoreTest.row(R.string.pref_switch_launcher).performClick();
        idle();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void noNoticeWhileTheLauncherIsTheDefaultOrThePromptIsSuppressed() {
        // The launcher is the only home app, so it is the default.
        HomeTests.openHome();
        idle();
        assertNull(shownWith(R.string.pref_switch_launcher));

        anotherDefaultHome();
        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", true).commit();
        HomeTests.openHome();
        idle();
        assertNull(shownWith(R.string.pref_switch_launcher));
    }

    @Test
    public void aLauncherSetAsDefaultWithinADayThatDidNotStayIsLoggedNotPrompted() {
        anotherDefaultHome();
        // With analytics turned on, an hour after the launcher was set as the default.
        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.ANALYTICS", true)
                .putLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", System.currentTimeMillis() - 3_600_000L).commit();
        HomeTests.openHome();
        idle();
        assertNull(shownWith(R.string.pref_switch_launcher));
        boolean logged = false;
        for (com.google.firebase.analytics.FirebaseAnalytics.Event event : com.google.firebase.analytics.FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events) {
            logged |= event.name.equals("launcher_not_staying_default_notice_seen");
        }
        assertTrue(logged);
    }
}
