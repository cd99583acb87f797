package app.launcher;

/**
 * Koin type of SocialLinksHelper (WizardStep Step0 binds it): the help screen's link section,
 * which HelpScreen and SettingsHelper receive.
 */
public interface SettingsSection {
}
