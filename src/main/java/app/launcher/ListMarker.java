package app.launcher;

/** A marker that AbstractRandomList and AbstractRandomAccessList implement; no file reads a member of it. */
public interface ListMarker {
}
