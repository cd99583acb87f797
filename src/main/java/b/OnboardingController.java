package b;

import android.content.SharedPreferences;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class OnboardingController {
    public OnboardingController(SettingsRepository settingsRepository, FeatureFlags featureFlags, SharedPreferences sharedPreferences, OnboardingTracker onboardingTracker, IntroAnimator introAnimator, OnboardingRouter onboardingRouter) {
    }
}
