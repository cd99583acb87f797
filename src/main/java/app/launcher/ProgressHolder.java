package app.launcher;

/** A mutable level shared with a running animation (the battery preview's shown percentage). */
public final class ProgressHolder {
    public int value;
}
