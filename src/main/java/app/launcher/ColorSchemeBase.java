package app.launcher;

/** The scheme a ColorBinding holds, as ColorScheme (its only kind) is seen there. */
public interface ColorSchemeBase {
}
