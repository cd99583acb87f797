package app.launcher;

/**
 * Singleton key; all instances compare equal and share one fixed hash code.
 */
public final class VotingResultsKey extends LazyFactory {
    public static final VotingResultsKey INSTANCE = new VotingResultsKey();
    /** The same key under the name the icon pack picker reads (its voting results row). */
    public static final VotingResultsKey instance = INSTANCE;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, not only the singleton.
        if (!(obj instanceof VotingResultsKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2028812225;
    }

    @Override
    public final String toString() {
        return "AnyconsVotingResults";
    }
}
