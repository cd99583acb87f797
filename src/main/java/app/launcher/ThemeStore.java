package app.launcher;

/**
 * The icon loader IconSizeManager is built with (its loader field; its Koin factory is not in the
 * tree). No member is called through this type.
 */
public interface ThemeStore {
}
