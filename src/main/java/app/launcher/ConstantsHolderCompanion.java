package app.launcher;

/** The (member-less) companion object of ConstantsHolder. */
public final class ConstantsHolderCompanion {
    public static final ConstantsHolderCompanion INSTANCE = new ConstantsHolderCompanion();

    private ConstantsHolderCompanion() {
    }
}
