package app.launcher;

import static app.launcher.HomeTests.homeText;
import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * A first start (empty preferences) and an update (an older stored version): the onboarding cards
 * on home, the version migration, the changelog check after it and the rate prompt that follows a
 * seen changelog.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    private static final String VERSION = "dralalio.launcher.key.VERSION_NAME";
    private static final String CHANGELOG = "dralalio.launcher.key.CHANGELOG_VERSION_CODE";

    private static HomeActivity openHome() {
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        return home;
    }

    private static final String FLAGS = "dralalio.launcher.key.ONBOARDING_FLAGS";

    /** Presses the button of the home card that shows text. */
    private static void press(HomeActivity home, int text) {
        ((View) homeText(home, text).getParent()).findViewById(R.id.home_notice_button).performClick();
        HomeTests.settle();
    }

    @Test
    public void theOnboardingCardsOfAFirstStartWalkThroughTheirSteps() {
        // A first start stores no flags: the fresh-install mask (239545) counts every card but the bundle as seen.
        HomeActivity home = openHome();
        assertNotNull(homeText(home, R.string.onboarding_bundle));
        // "Show me how": the bundle is seen (64) and its steps, the remote config's onboarding_bundle_flags
        // (by default hide apps 8, notifications 16, side alphabet 32), are offered again.
        press(home, R.string.onboarding_bundle);
        assertEquals(239545L + 64 - 56, get(SharedPreferences.class).getLong(FLAGS, 0));
        // Home shows one card at a time, the last pending one in the notice kinds' order: the side alphabet.
        home = openHome();
        assertNull(homeText(home, R.string.onboarding_bundle));
        press(home, R.string.left_alphabet_onboarding_message);
        assertEquals(239545L + 64 - 56 + 32, get(SharedPreferences.class).getLong(FLAGS, 0));
        // Then the hide-apps card. Its "sure" opens its hint (HideAppsHintTest), which marks it seen only when
        // answered: unanswered, the card stays, the notification card behind it.
        home = openHome();
        assertNull(homeText(home, R.string.left_alphabet_onboarding_message));
        press(home, R.string.hide_apps_optimize_app_list);
        assertEquals(0L, get(SharedPreferences.class).getLong(FLAGS, 0) & 24L);
        assertNotNull(homeText(openHome(), R.string.hide_apps_optimize_app_list));
        assertTrue(get(OnboardingCards.class).isFlagPending(16L));
    }

    @Test
    public void pressingTheBundlesButtonTwiceChangesNothingMore() {
        HomeActivity home = openHome();
        // The card stays on screen until home is built again: a second press finds every flag as it wants it.
        press(home, R.string.onboarding_bundle);
        press(home, R.string.onboarding_bundle);
        assertEquals(239545L + 64 - 56, get(SharedPreferences.class).getLong(FLAGS, 0));
        assertNotNull(homeText(openHome(), R.string.left_alphabet_onboarding_message));
    }

    @Test
    public void withoutProAProOnboardingCardStaysAway() {
        // The weather card (Pro) and the hide-apps card are offered again.
        get(OnboardingCards.class).setOnboardingFlags(false, 1024L);
        get(OnboardingCards.class).setOnboardingFlags(false, 8L);
        HomeActivity home = openHome();
        assertNotNull(homeText(home, R.string.hide_apps_optimize_app_list));
        assertNull(homeText(home, R.string.weather_enable_prompt));
    }

    @Test
    public void anUpdateMigratesTheStoredVersionAndChecksTheChangelog() throws Exception {
        // Updated from 1250, whose changelog was the last one seen.
        get(SharedPreferences.class).edit().putInt(VERSION, 1250).putInt(CHANGELOG, 1250).commit();
        new AppBootstrap(RuntimeEnvironment.getApplication());
        openHome();
        assertEquals(1302, get(SharedPreferences.class).getInt(VERSION, 0));
        // No backend lists release notes newer than 1250: no changelog card, the check is done.
        assertEquals(1302, get(SharedPreferences.class).getInt(CHANGELOG, 0));
    }

    @Test
    public void theChangelogCardsButtonMarksItSeenAndTheUsersNextActionBringsTheRatePrompt() throws Exception {
        app.launcher.backend.BackendStandIn backend = BackendTests.backend();
        try {
            backend.changelog.add(new org.json.JSONObject().put("versionCode", 1302).put("version", "1302")
                    .put("label", R.string.changelog_niagara_launcher_updated_message).put("icon", R.drawable.ic_ip_act_file));
            // The onboarding bundle seen, so that home's one card is the changelog's.
            get(OnboardingCards.class).setOnboardingFlags(true, 64L);
            get(SharedPreferences.class).edit().putInt(VERSION, 1250).putInt(CHANGELOG, 1250).commit();
            new AppBootstrap(RuntimeEnvironment.getApplication());
            // Play's own stand-in for its review service (no Play Store here).
            java.lang.reflect.Field review = Login.class.getField("promptConfigLazy");
            review.setAccessible(true);
            review.set(get(ChangelogHost.class), kotlin.LazyKt.lazyOf(
                    new com.google.android.play.core.review.testing.FakeReviewManager(RuntimeEnvironment.getApplication())));
            // The rate prompt follows about every second press (Math.random below 0.5): its generator is seeded to pass.
            java.lang.reflect.Field random = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
            random.setAccessible(true);
            ((java.util.Random) random.get(null)).setSeed(4159L);
            HomeActivity home = openHome();
            assertTrue(backend.requests.contains("GET changelog"));
            // Not seen yet: the stored version stays until the card's button is pressed.
            assertEquals(1250, get(SharedPreferences.class).getInt(CHANGELOG, 0));
            press(home, R.string.changelog_niagara_launcher_updated_message);
            assertEquals(1302, get(SharedPreferences.class).getInt(CHANGELOG, 0));
            // No crash; as the other cards, the seen card stays until home is built again.
            home = openHome();
            assertNull(homeText(home, R.string.changelog_niagara_launcher_updated_message));
            // No prompt over the card's tap: it waits for the user's next action, here the drawer opened and closed by home.
            assertFalse(get(SharedPreferences.class).contains("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE"));
            AppDrawerTest.touch(home.findViewById(R.id.home_scrollbar));
            HomeTests.settle();
            assertFalse(get(SharedPreferences.class).contains("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE"));
            home.onNewIntent(new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_HOME));
            HomeTests.settle();
            assertTrue(get(SharedPreferences.class).contains("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE"));
        } finally {
            backend.changelog.clear();
        }
    }

    @Test
    public void aFirstStartShowsTheTermsOnHomeUntilTheyAreAccepted() throws Exception {
        HomeActivity home = openHome();
        View accept = home.findViewById(R.id.id_2182);
        assertNotNull(accept);
        // Skip does nothing (its body is not in the sources); leaving home before accepting: the
        // next home shows the terms again.
        home.findViewById(R.id.id_2183).performClick();
        assertFalse(get(SharedPreferences.class).contains("dralalio.launcher.key.FIRST_START_TIME"));
        assertNotNull(openHome().findViewById(R.id.id_2182));
        accept.performClick();
        accept.performClick();
        HomeTests.settle();
        // Accepted once: analytics on, the first start's time stored, the dialog slid away.
        assertTrue(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.ANALYTICS", false));
        assertTrue(get(SharedPreferences.class).contains("dralalio.launcher.key.FIRST_START_TIME"));
        assertNull(home.findViewById(R.id.id_2182));
        // A later start shows home without them.
        new AppBootstrap(RuntimeEnvironment.getApplication());
        assertNull(openHome().findViewById(R.id.id_2182));
    }

    @Test
    public void withoutPlayTheRatePromptShowsNothingAndRecordsNothing() throws Exception {
        openHome();
        Login prompt = (Login) get(ChangelogHost.class);
        // Play answers on the main thread.
        kotlinx.coroutines.Job asked = BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> prompt.verify(continuation));
        HomeTests.settle();
        assertTrue(asked.isCompleted());
        assertFalse(get(SharedPreferences.class).contains("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE"));
    }
}
