package app.launcher;

/**
 * Koin type that ServiceFactory4 kind 1 hands to SearchViewModel and AccountScreenAction
 * registers. Its other readers (DispatchLambda, ContextActionHandler, SearchTask.kt, ...) use the
 * name for classes of other roles, whose members are not declared here.
 */
public interface SearchEngine {
}
