package app.launcher;

/**
 * FeaturesScreen's feature switches: 0 usage breaker and 2 morning mode are stored as they are
 * (UsageBreakerController and MorningModeScheduler read the preference); 1 the notification row
 * opens the notification settings (NotificationSettingsPresenter: the notification access request,
 * once access is given the notifications sheet) while onboarding is allowed.
 */
public final class ToggleListener implements PrefDefinition.OnClickListener, BooleanFilter {
    public final FeaturesScreen screen;
    public final int kind;

    public ToggleListener(FeaturesScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        if (kind == 1 && screen.showOnboarding) {
            screen.notificationSettings.launchAction();
            return true;
        }
        return false;
    }

    @Override
    public boolean accept(boolean it) {
        return true;
    }
}
