package app.launcher;

/** The store a SheetContext holds; no file calls a method of it. */
public interface Store {
}
