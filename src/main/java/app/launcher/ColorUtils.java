package app.launcher;

/** The supertype of VerifyingState; no file reads a member of it. */
public abstract class ColorUtils {
}
