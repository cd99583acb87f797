package app.launcher;

/** The supertype of AbstractBase; no file reads a member of it. */
public abstract class BaseNode {
}
