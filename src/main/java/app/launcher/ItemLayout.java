package app.launcher;

/** The item that ErrorReporter's abstract layoutItem(item, width, target) lays out; no member is read. */
public interface ItemLayout {
}
