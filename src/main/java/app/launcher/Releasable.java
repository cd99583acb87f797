package app.launcher;

/**
 * Something that holds a resource until release() is called (a callback hands it on when the
 * owner goes away).
 */
public interface Releasable {
    void release();
}
