package app.launcher;

/** The supertype of DefaultComponent; no file reads a member of it. */
public abstract class ComponentBase {
}
