package app.launcher;

/** KeyedRegistry's primary handler; no file calls a method of it. */
public interface KeyHandler {
}
