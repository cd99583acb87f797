package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * Built by ComponentFactory 25 (AccountScreenAction registers it); no member of it is read
 * anywhere, so it keeps what it is built with.
 */
public final class UsageEventRegistryHolder {
    public final Context context;
    public final TaskQueue taskQueue;
    public final CoroutineScope scope;
    public final Analytics2 usage;
    public final Database database;

    public UsageEventRegistryHolder(Context context, TaskQueue taskQueue, CoroutineScope scope, Analytics2 usage,
            Database database) {
        this.context = context;
        this.taskQueue = taskQueue;
        this.scope = scope;
        this.usage = usage;
        this.database = database;
    }
}
