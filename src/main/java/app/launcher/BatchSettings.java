package app.launcher;

/** The batched-notifications screen's settings: what its notification rows bind with. */
public final class BatchSettings {
    public final ExpandConfig config;

    public BatchSettings(ExpandConfig config) {
        this.config = config;
    }
}
