package app.launcher;

/** The listener a SheetContext holds; no file calls a method of it. */
public interface SheetCallback {
}
