package app.launcher;

/**
 * The settings activity as a settings page sees it (BasePrefScreen.createPrefAdapter): the activity
 * that shows the page implements it, so pages use it as their Context and BaseActivity2
 * (PrefAdapterImpl's lifecycle scope): dralalio.launcher.settings.SettingsActivity.
 */
public interface AdapterContext {
}
