package app.launcher;

/**
 * The icon loader IconSizeManager is built with (its loader field). No member is called through this
 * type and its class is not in the sources, so an empty instance stands for it (StartupDefinitions).
 */
public interface ThemeStore {
}
