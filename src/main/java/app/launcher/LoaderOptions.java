package app.launcher;

/**
 * The icon-pack argument of a custom icon's create (LazyLoader.create; DotsCustomIcon names it
 * pack). No caller reads a member of it.
 */
public interface LoaderOptions {
}
