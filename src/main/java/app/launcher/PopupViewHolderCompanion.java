package app.launcher;

/** PopupViewHolder's Kotlin companion (no members). */
public final class PopupViewHolderCompanion {
}
