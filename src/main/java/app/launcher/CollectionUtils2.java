package app.launcher;

/** The supertype of BaseLoader2; no file reads a member of it. */
public abstract class CollectionUtils2 {
}
