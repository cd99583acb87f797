package app.launcher;

/** HomeTopPaddingController's Kotlin companion (no members). */
public final class HomeTopPaddingCompanion {
}
