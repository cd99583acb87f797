package app.launcher;

/**
 * A drawer row that wraps another (the element resolver's results): unwrap gives the plain row it
 * was built from, so resolving a row again starts from that row.
 */
public interface Wrapper {
    Element unwrap();
}
