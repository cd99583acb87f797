package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The first-start onboarding that AppBootstrap launches in the setup's own scope when the boot state
 * asks for setup (BOOT_STATE 1): the onboarding cards start over as on a fresh install. GUESS: the
 * setup's work is not in the tree; forgetting the shown cards (ONBOARDING_FLAGS, which
 * OnboardingCards reads with the fresh-install default) is the plainest start over.
 */
public final class OnboardingSetup {
    public final CoroutineScope scope;
    public final SharedPreferences preferences;

    public OnboardingSetup(CoroutineScope scope, SharedPreferences preferences) {
        this.scope = scope;
        this.preferences = preferences;
    }

    public void start() {
        preferences.edit().remove("dralalio.launcher.key.ONBOARDING_FLAGS").apply();
    }
}
