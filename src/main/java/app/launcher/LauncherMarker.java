package app.launcher;

/** The logger a Services holds; no file calls a method of it. */
public interface LauncherMarker {
}
