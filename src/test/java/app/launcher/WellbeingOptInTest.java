package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/**
 * The wellbeing initiative's opt-in, which the sleep and app-use surveys wait for. Home offers it
 * through an onboarding card only while the remote-config key allow_wellbeing_opt_in_prompt is
 * true; the remote-config stand-in holds no key, so the card stays off and the surveys' condition
 * (UsageReportManager.isSleepSurveyEnabled) stays false until the user joins through the
 * initiative's sheet (the advanced settings' analytics switch opens the same sheet).
 */
@RunWith(RobolectricTestRunner.class)
public class WellbeingOptInTest {
    private ActivityController<HomeActivity> controller;

    private HomeActivity home() {
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeActivity home = controller.get();
        HomeTests.settle();
        get(Navigator.class).dismiss(null, false, null);
        HomeTests.settle();
        return home;
    }

    /** The sheets this test opens are closed, so that no window stays waiting for its layout. */
    @After
    public void closeSheets() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutTheRemoteSwitchHomeOffersNoOptInCardAndNoSurveyIsDue() {
        HomeActivity home = home();
        assertNull(get(RemoteConfig.class).getBoolean("allow_wellbeing_opt_in_prompt"));
        assertFalse(get(OnboardingCards.class).shouldShow(LabelPart.WELLBEING_ANALYTICS_OPT_IN));
        assertNull(BackupRestoreTest.find(HomeTests.laidOut(home), home.getText(R.string.wellbeing_research_opt_in)));
        UsageReportManager reports = (UsageReportManager) get(PreferencesProvider.class);
        assertFalse(reports.isWellbeingOptedIn());
        assertFalse(reports.isSleepSurveyEnabled());
    }

    @Test
    public void joiningThroughTheInitiativeSheetOptsInAndMakesTheSurveysDue() {
        home();
        SharedPreferences preferences = get(SharedPreferences.class);
        get(MigrationTipManager.class).observeChanges();
        HomeTests.settle();
        assertNotNull(BackupRestoreTest.row(R.string.button_no_thanks));
        BackupRestoreTest.row(R.string.button_count_me_in).performClick();
        HomeTests.settle();
        shadowOf(Looper.getMainLooper()).idle();
        UsageReportManager reports = (UsageReportManager) get(PreferencesProvider.class);
        assertTrue(reports.isWellbeingOptedIn());
        assertTrue(reports.isSleepSurveyEnabled());
        // Joining makes a usage report due at once and counts the initiative's tip as seen.
        assertTrue(preferences.getLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", 0L) > 0L);
        assertEquals(2, preferences.getInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 0));
        // The user's own sleep-survey switch still turns the surveys off.
        preferences.edit().putBoolean("dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false).apply();
        assertFalse(reports.isSleepSurveyEnabled());
        // Joined, the sheet offers the data request instead of joining.
        get(MigrationTipManager.class).observeChanges();
        HomeTests.settle();
        assertNull(BackupRestoreTest.row(R.string.button_count_me_in));
        assertNotNull(BackupRestoreTest.row(R.string.analytics_request_data));
    }
}
