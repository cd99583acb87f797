package app.launcher;

/** The supertype of TimestampState; no file reads a member of it. */
public abstract class StateBase {
}
