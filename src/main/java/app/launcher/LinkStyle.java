package app.launcher;

/**
 * How a link entry (LinkItem) is presented. Nothing in the tree reads a member of it, so it
 * declares none.
 */
public interface LinkStyle {
}
