package app.launcher;

/**
 * The icon assistant (DialogActionContinuation2 cases 25 and 26): while it is on, icons the icon
 * pack lacks are corrected and the custom icons chosen under the pack are restored. What its sheet
 * and actions use: its settings, the Pro gate of its switch (DialogBuilder.setToggle's account
 * state and upsell manager, here under the names its sheet reads), the icon pack repository and
 * the dialog navigator its "changing icon pack" sheet is shown through.
 */
public final class IconAssistant {
    public final SettingsPrefs settings;
    public final AccountState toggleTitle;
    public final AccountInfo toggleSummary;
    public final IconPackRepository iconPackProvider;
    public final TaskDispatcher navigator;

    public IconAssistant(SettingsPrefs settings, AccountState accountState, AccountInfo upsell,
            IconPackRepository iconPackProvider, TaskDispatcher navigator) {
        this.settings = settings;
        this.toggleTitle = accountState;
        this.toggleSummary = upsell;
        this.iconPackProvider = iconPackProvider;
        this.navigator = navigator;
    }

    /** Turns the assistant on or off; turning it on applies it to the current pack (case 25's sheet). */
    public final void setEnabled(boolean enabled) {
        settings.setIconAssistantEnabled(enabled);
        if (enabled) {
            TextFormatter.post(navigator, new DialogActionContinuation2(IconPackMode.IA_AUTOCORRECT_AND_RESTORE, 25, this));
        }
    }
}
