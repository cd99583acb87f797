package app.launcher;

/** ContextViewHolder's Kotlin companion; it has no members of its own. */
public final class ContextViewHolderCompanion {
}
