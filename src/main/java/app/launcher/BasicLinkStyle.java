package app.launcher;

/**
 * The plain presentation of a link entry: the style LinkItem's constructor takes.
 */
public final class BasicLinkStyle implements LinkStyle {
}
