/*
 * Lazily builds a single FactoryKey the first time getInstance is called and returns that same
 * instance on every later call. It uses double-checked locking: the volatile cachedInstance is
 * read without the lock, and the instance is built only inside the lock after a second null check.
 * The build uses the application context, the listener list produced by listProvider, the stored
 * factory and the coroutine scope.
 */
package app.launcher;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class LazySingleton {

    public final ClickListener listProvider;
    public final Object lock;

    /**
     * Volatile, so a thread that skips the lock still sees a fully constructed instance once the
     * field is non-null.
     */
    public volatile FactoryKey cachedInstance;
    public final String tag;
    public final FactoryKey defaultFactory;
    public final CoroutineScope config;

    public LazySingleton(String gtmContainerId,
                  FactoryKey defaultInstance,
                  ClickListener listProvider,
                  CoroutineScope gtmConfig) {
        this.lock = new Object();
        this.tag = gtmContainerId;
        this.defaultFactory = defaultInstance;
        this.listProvider = listProvider;
        this.config = gtmConfig;
    }

    /**
     * The argument must be a Context, otherwise the cast throws ClassCastException. After the
     * first successful call, the argument is ignored.
     */
    public final FactoryKey getInstance(Object context) {
        Context appContext = (Context) context;
        FactoryKey local = cachedInstance;
        if (local == null) {
            synchronized (lock) {
                // Rechecked inside the lock so that two threads that both saw null build only one
                // instance.
                if (cachedInstance == null) {
                    Context ctx = appContext.getApplicationContext();
                    FactoryKey factory = defaultFactory;
                    List listeners = (List) listProvider.invoke(ctx);
                    CoroutineScope gtmConfigGetter = config;
                    ContextTask taskExecutor = new ContextTask(ctx, this);
                    TaskWrapper wakefulIntent = new TaskWrapper(2, taskExecutor);

                    // With no default factory supplied, a DefaultFactory(0) is used instead.
                    if (factory == null) {
                        factory = new DefaultFactory(0);
                    }
                    // The listener list is wrapped in one ListEntry inside a single-element list.
                    List debugIntentStarter = Collections.singletonList(new ListEntry(listeners, null));
                    ComponentRegistry sessionManager = new ComponentRegistry(wakefulIntent, debugIntentStarter, factory, gtmConfigGetter);

                    cachedInstance = new FactoryKey(19, sessionManager);
                }
                local = cachedInstance;
            }
        }
        return local;
    }
}
