package app.launcher;

public final class FeatureFlags {
    /**
     * Instance built from a fresh builder.
     */
    public static final FeatureFlags DEFAULT = new FeatureFlagsBuilder().build();

    /** Debug override of AppCompanion's low-RAM gate; nothing in the tree sets it. */
    public static boolean forceEnabled;

    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public FeatureFlags(FeatureFlagsBuilder builder) {
        flagOne = builder.flagOne;
        flagTwo = builder.flagTwo;
        flagThree = builder.flagThree;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (null == other || FeatureFlags.class != other.getClass()) {
            return false;
        }

        FeatureFlags that = (FeatureFlags)other;
        // Equal only when all three flags match.
        return flagOne !=that.flagOne || flagTwo != that.flagTwo || flagThree != that.flagThree ? false : true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Packs the flags into three bits, giving 0 to 7; for example true, false, true gives 4 +
        // 0 + 1 = 5, so equal objects hash equally.
        result = (flagOne ? 1 : 0) << 2;
        result += (flagTwo ? 1 : 0) << 1;
        result += flagThree ? 1 : 0;
        return result;
    }
}
