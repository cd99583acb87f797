/*
 * Hands out prepared SQLite statements for one query key and reuses a single cached statement
 * while it is free. acquire opens the database first. The caller that flips started from false to
 * true gets the lazily created shared statement, and callers arriving while it is taken get a new
 * one from createStatement(getKey()). release clears the flag only for the shared statement, so
 * each acquire that returned it needs a matching release.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;
import dralalio.launcher.savesystem.Database;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;

public abstract class LazyLoader {

    public final Serializable started;
    public final Object owner;
    public final Serializable holder;

    public LazyLoader(Database dataStore) {
        this.owner = dataStore;
        this.started = new AtomicBoolean(false);
        this.holder = new IntentLazy(new LauncherTaskDispatcher(0, this));
    }

    /**
     * acquire and release cast these fields to Database, AtomicBoolean and IntentLazy, so on an
     * instance built by this constructor they throw ClassCastException.
     */
    public LazyLoader(String owner, String started, String holder) {
        this.owner = owner;
        this.started = started;
        this.holder = holder;
    }

    public void release(SupportSQLiteStatement connection) {
        if (connection == ((IntentLazy) this.holder).getValue()) {
            ((AtomicBoolean) this.started).set(false);
        }
    }

    public SupportSQLiteStatement acquire() {
        Database dataStore = (Database) this.owner;
        dataStore.open();
        if (((AtomicBoolean) this.started).compareAndSet(false, true)) return (SupportSQLiteStatement) ((IntentLazy) this.holder).getValue();
        return ((Database) this.owner).createStatement(getKey());
    }

    public abstract Object create(CardStyleSource interopTransformationRegistry, ValueTransform transformationLookup, int nodeId, LoaderOptions loaderOptions, boolean original, Continuation completion);

    public abstract String getKey();
}
