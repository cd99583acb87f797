package app.launcher;

/** A marker that ArrayBackedList implements; no file reads a member of it. */
public interface Indexed {
}
