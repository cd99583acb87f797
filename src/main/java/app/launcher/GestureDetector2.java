package app.launcher;

/**
 * The icon provider IconSizeManager is built with (its provider field; its Koin factory is not in
 * the tree). No member is called through this type.
 */
public interface GestureDetector2 {
}
