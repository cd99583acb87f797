package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * Built by ComponentFactory2 kind 19 and handed to IconPackObserver, which keeps it; nothing reads
 * it back yet, so it only keeps what it is built with.
 */
public final class PrivacyViewController {
    public final ItemKind1 itemKind;
    public final Database database;
    public final AppIndex appIndex;
    public final AppCache appCache;
    public final AppComponents2 components;
    public final CardStyleSource cardStyle;
    public final OnboardingMarker onboarding;
    public final SharedPreferences preferences;

    public PrivacyViewController(ItemKind1 itemKind, Database database, AppIndex appIndex, AppCache appCache,
            AppComponents2 components, CardStyleSource cardStyle, OnboardingMarker onboarding,
            SharedPreferences preferences) {
        this.itemKind = itemKind;
        this.database = database;
        this.appIndex = appIndex;
        this.appCache = appCache;
        this.components = components;
        this.cardStyle = cardStyle;
        this.onboarding = onboarding;
        this.preferences = preferences;
    }
}
