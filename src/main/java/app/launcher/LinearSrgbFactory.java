package app.launcher;

/** Companion object of LinearSrgbColor; nothing calls a member of it. */
public final class LinearSrgbFactory {
}
