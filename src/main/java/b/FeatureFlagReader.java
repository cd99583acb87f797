package b;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class FeatureFlagReader {
    public FeatureFlagReader(FeatureFlags featureFlags) {
    }
}
