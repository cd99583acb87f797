package app.launcher;

/**
 * Koin type of the theme controller (dralalio.launcher.theming.ThemeController implements it) as
 * the clock source receives it; callers cast it to ThemeController for its members.
 */
public interface ThemeSource {
}
