package app.launcher;

/**
 * FeaturesScreen: 2 the notification previews switch; turning it on without notification access
 * asks for it (NotificationPrompts.launchAction) and keeps the switch off until access is given.
 * 0 the music apps row and 1 the most-used switch: the row's own tap (the switch toggles).
 */
public final class PreferenceChangeListener implements PrefDefinition.OnClickListener, BooleanFilter {
    public final FeaturesScreen screen;
    public final int kind;

    public PreferenceChangeListener(FeaturesScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        return false;
    }

    @Override
    public boolean accept(boolean it) {
        if (kind == 2 && it && !((ControllerHost) screen.owner).isNotificationAccessPermissionGranted()) {
            screen.notificationSettings.launchAction();
            return false;
        }
        return true;
    }
}
