package app.launcher;

/** The (member-less) companion object of CollectionHolder. */
public final class CollectionHolderCompanion {
}
