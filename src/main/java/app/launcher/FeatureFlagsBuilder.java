package app.launcher;

/**
 * Builds a FeatureFlags value (FeatureFlags.DEFAULT uses a fresh one: all three flags off).
 */
public final class FeatureFlagsBuilder {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;

    public final FeatureFlags build() {
        return new FeatureFlags(this);
    }
}
