package app.launcher;

/**
 * A Koin type that MigrationTipManager, BaseLoader and AppSource are handed (ProtoWrapper
 * implements it). The members its other readers call (run, runOn, queryFirst) belong to roles not
 * determined yet; none is declared here.
 */
public interface TaskRunner {
    /**
     * Runs the changelog of version (LambdaDispatcher 9): onShown when it shows, onDone when the
     * user is through with it. The release notes are not in the sources (NetworkClient lists none),
     * so both steps run at once (GUESS).
     */
    default void run(String version, kotlin.jvm.functions.Function0 onShown, kotlin.jvm.functions.Function0 onDone) {
        onShown.invoke();
        onDone.invoke();
    }
}
