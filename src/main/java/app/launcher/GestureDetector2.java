package app.launcher;

/**
 * The icon provider IconSizeManager is built with (its provider field). No member is called through
 * this type and its class is not in the sources, so an empty instance stands for it (StartupDefinitions).
 */
public interface GestureDetector2 {
}
