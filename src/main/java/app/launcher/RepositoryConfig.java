package app.launcher;

/**
 * Koin type of the item repositories' shared settings (ComponentFactory passes it to ItemManager,
 * ServiceFactory4 to Indexer); no class that registers it is in the code yet.
 */
public interface RepositoryConfig {
}
