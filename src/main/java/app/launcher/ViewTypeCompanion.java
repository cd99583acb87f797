package app.launcher;

/** ViewType's Kotlin companion; it has no members of its own. */
public final class ViewTypeCompanion {
}
