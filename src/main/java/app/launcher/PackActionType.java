package app.launcher;

/** The key of the icon pack picker's "edit icons individually" row (IconPackDialogFunction 0); all instances are equal. */
public final class PackActionType {
    public static final PackActionType instance = new PackActionType();

    @Override
    public boolean equals(Object other) {
        return other instanceof PackActionType;
    }

    @Override
    public int hashCode() {
        return PackActionType.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "EditIcons";
    }
}
