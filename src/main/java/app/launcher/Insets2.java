package app.launcher;

/** The insets a ColorBinding holds; no file reads a member of it. */
public class Insets2 {
}
