package app.launcher;

/** The supertype of AbstractRandomAccessList; no file reads a member of it. */
public abstract class BaseCollection {
}
