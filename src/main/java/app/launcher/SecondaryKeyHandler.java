package app.launcher;

/** KeyedRegistry's secondary handler; no file calls a method of it. */
public interface SecondaryKeyHandler {
}
