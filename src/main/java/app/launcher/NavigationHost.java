package app.launcher;

/**
 * Marker for activities that host the screen navigator (BaseActivity2). No caller in the tree
 * reads a member through this type, so it declares none.
 */
public interface NavigationHost {
}
