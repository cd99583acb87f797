package app.launcher;

import kotlin.time.TimeSource;

/**
 * Koin type of the item repositories' shared settings (ComponentFactory passes it to ItemManager,
 * ServiceFactory4 to Indexer): the clock their caches expire by (ItemManager's ItemCache). The plain
 * one (StartupDefinitions) runs on the monotonic clock.
 */
public class RepositoryConfig {
    public final TimeSource timeSource;

    public RepositoryConfig(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    public RepositoryConfig() {
        this(TimeSource.Monotonic.INSTANCE);
    }
}
