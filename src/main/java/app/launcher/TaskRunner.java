package app.launcher;

/**
 * A Koin type that MigrationTipManager, BaseLoader and AppSource are handed (ProtoWrapper
 * implements it). The members its other readers call (run, runOn, queryFirst) belong to roles not
 * determined yet; none is declared here.
 */
public interface TaskRunner {
}
