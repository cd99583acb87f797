package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * The hide-apps onboarding card's "sure" opens its hint (LambdaDispatcher 7): "cancel"
 * marks the card seen; "hide apps" marks it seen too and opens the settings' features page, where the
 * "Hidden apps" row is.
 */
@RunWith(RobolectricTestRunner.class)
public class HideAppsHintTest {
    /** Home with the hide-apps card (flag 8) pending, its "sure" pressed. */
    private static HomeActivity pressSure() {
        get(OnboardingCards.class).setOnboardingFlags(false, 8L);
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        View card = BackupRestoreTest.find(HomeTests.laidOut(home), RuntimeEnvironment.getApplication().getText(R.string.hide_apps_optimize_app_list));
        ((View) card.getParent()).findViewById(R.id.home_notice_button).performClick();
        HomeTests.settle();
        return home;
    }

    /** Presses the button of the shown hint that reads text. */
    private static void pressHint(int text) {
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        BackupRestoreTest.find(hint.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getText(text)).performClick();
        HomeTests.settle();
    }

    @Test
    public void cancellingTheHintMarksTheCardSeenAndStaysHome() {
        pressSure();
        assertTrue(get(OnboardingCards.class).isFlagPending(8L));
        pressHint(R.string.button_cancel);
        assertFalse(get(OnboardingCards.class).isFlagPending(8L));
        assertNull(BackupRestoreTest.find(HomeTests.laidOut(HomeTests.openHome()), RuntimeEnvironment.getApplication().getText(R.string.hide_apps_optimize_app_list)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void hideAppsMarksTheCardSeenAndOpensTheHiddenAppsRowsPage() {
        pressSure();
        pressHint(R.string.hide_apps_title);
        assertFalse(get(OnboardingCards.class).isFlagPending(8L));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("KEY_SCREEN_FEATURE", started.getStringExtra(SettingsActivity.EXTRA_PAGE));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        assertNotNull(SettingsTest.rows(settings).get(settings.getString(R.string.category_blacklist)));
    }

    /** With three homes alive, the hint shows once, over the home in front. */
    @Test
    public void theHintShowsOnceOverTheHomeInFront() {
        HomeTests.openHome();
        HomeTests.openHome();
        HomeActivity home = pressSure();
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && BackupRestoreTest.find(dialog.getWindow().getDecorView(), home.getText(R.string.hide_apps_title)) != null) {
                assertSame(home, ((ContextWrapper) dialog.getContext()).getBaseContext());
                shown++;
            }
        }
        assertEquals(1, shown);
    }
}
