package app.launcher;

import dralalio.launcher.savesystem.Database;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * An edit of the launcher's items that runs as one item-store transaction (AppInfoUpdateTask,
 * LauncherTask): execute gets the transaction's UpdateCallback, and run hands it to the item store
 * (AppCache.queryItems) under the task's kind, the number that tells the store's edits apart. With
 * launchNow the subclass starts it in its scope at the end of its constructor (start()); otherwise
 * the caller suspends on run.
 */
public abstract class BackgroundUpdateTask {
    public final boolean launchNow;
    public final CoroutineScope scope;
    /** The item store the transaction runs in. */
    public final AppCache repository;
    public final Database database;
    public final int kind;

    protected BackgroundUpdateTask(boolean launchNow, CoroutineScope scope, AppCache repository, Database database, int kind) {
        this.launchNow = launchNow;
        this.scope = scope;
        this.repository = repository;
        this.database = database;
        this.kind = kind;
    }

    /** The transaction's body. */
    public abstract Object execute(UpdateCallback updateCallback);

    /** Runs the task in the item store; suspends until the transaction is done. */
    public final Object run(Continuation continuation) {
        return repository.queryItems(kind, updateCallback -> execute((UpdateCallback) updateCallback), continuation);
    }

    /** Starts run in the task's scope when it was built with launchNow. */
    protected final void start() {
        if (launchNow) {
            CoroutineLauncher.launch(scope, null, (Function2<Object, Continuation, Object>) (receiver, continuation) -> run(continuation), 3);
        }
    }
}
