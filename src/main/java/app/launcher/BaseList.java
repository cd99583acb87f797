package app.launcher;

/** The supertype of ArrayBackedList and AbstractRandomList; no file reads a member of it. */
public abstract class BaseList {
}
