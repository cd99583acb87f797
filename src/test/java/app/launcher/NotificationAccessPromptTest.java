package app.launcher;

import static app.launcher.HomeTests.homeText;
import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

/** With notification previews on and no notification access, home shows the access prompt; its "enable" opens the access settings and it leaves once access is given. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAccessPromptTest {
    private static HomeActivity openHome() {
        HomeActivity home = HomeTests.openHome();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void thePromptShowsOnlyWithPreviewsOn() {
        // The first start's onboarding card has been seen.
        get(OnboardingCards.class).setOnboardingFlags(true, 64L);
        assertNull(homeText(openHome(), R.string.notification_onboarding_title));

        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        assertNotNull(homeText(openHome(), R.string.notification_onboarding_title));
    }

    @Test
    public void theOnboardingCardsEnableLeavesOnceAccessIsGivenAndTheListenerConnects() {
        // A first start with the notification card offered again: it shows, the onboarding bundle behind it.
        get(OnboardingCards.class).setOnboardingFlags(false, 16L);
        HomeActivity home = openHome();
        assertNull(homeText(home, R.string.onboarding_bundle));
        View card = (View) homeText(home, R.string.notification_onboarding_title).getParent();
        card.findViewById(R.id.home_notice_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BackupRestoreTest.row(R.string.notification_onboarding_button_allow_notification_access).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // Once a harmless mistake: back from the access screen without access given, the card stays.
        HomeTests.settle();
        assertNotNull(homeText(home, R.string.notification_onboarding_title));
        assertTrue(get(OnboardingCards.class).isFlagPending(16L));

        // Access given and the listener connected: the card has done its work and goes; the next card shows.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(RuntimeEnvironment.getApplication(), NotificationListener.class).flattenToString());
        Robolectric.buildService(NotificationListener.class).create().get().onListenerConnected();
        HomeTests.settle();
        assertNull(homeText(home, R.string.notification_onboarding_title));
        assertNotNull(homeText(home, R.string.onboarding_bundle));
    }
}
