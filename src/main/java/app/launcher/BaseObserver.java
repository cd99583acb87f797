package app.launcher;

/**
 * The launcher's member-less observer marker that Observer extends (no member of it is called in
 * the tree).
 */
public interface BaseObserver {
}
