package app.launcher;

/** The key of the icon pack picker's Anycons voting row; all instances are equal. */
public final class VotingActionType {
    public static final VotingActionType instance = new VotingActionType();

    @Override
    public boolean equals(Object other) {
        return other instanceof VotingActionType;
    }

    @Override
    public int hashCode() {
        return VotingActionType.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "AnyconsVoting";
    }
}
