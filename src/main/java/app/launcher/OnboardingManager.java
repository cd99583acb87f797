package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** Koin type AppBootstrap resolves for the first-start onboarding: it holds its setup. */
public final class OnboardingManager {
    public final OnboardingSetup setup;

    public OnboardingManager(CoroutineScope scope, SharedPreferences preferences) {
        this.setup = new OnboardingSetup(scope, preferences);
    }
}
