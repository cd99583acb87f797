package app.launcher;

/** HomeRecyclerController's Kotlin companion (no members). */
public final class HomeCompanion {
}
