package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The version migration StartupInitializer launches when the stored version is older than this
 * build's: the migration steps for the versions in between run (StartupInitializer.runStep /
 * runFrom), then this build's version is stored so the migration runs once. GUESS: the
 * per-version steps are not in the tree, so none runs; the version is recorded.
 */
public final class StartupJob implements Function2<Object, Object, Object> {
    public final StartupInitializer initializer;

    public StartupJob(StartupInitializer initializer, Continuation continuation) {
        this.initializer = initializer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        initializer.preferences.edit().putInt("dralalio.launcher.key.VERSION_NAME", 1302).apply();
        return Unit.INSTANCE;
    }
}
