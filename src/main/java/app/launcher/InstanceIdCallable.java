/*
 * Builds an InstanceIdTask from the messaging, store and settings objects handed to the
 * constructor, together with an AppIdStore shared process-wide. call() first looks for a live
 * AppIdStore in the static weak reference. If none is found, it builds one over the
 * "com.google.android.gms.appid" preferences and the same executor, starts it and publishes it.
 * The executor must really be a ScheduledThreadPoolExecutor, because it is cast back to that type.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final Store store;
    public final FileStore settings;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging messaging, Store store, FileStore settings) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.store = store;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        Store store = this.store;
        FileStore settings = this.settings;
        AppIdStore appIdStore;
        // Locking on the class makes the check-then-create below atomic, so concurrent calls see
        // the same AppIdStore instead of each building its own.
        synchronized (AppIdStore.class) {
            Reference reference = AppIdStore.instance;
            if (reference != null) {
                appIdStore = (AppIdStore) reference.get();
            } else {
                appIdStore = null;
            }
            if (appIdStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                appIdStore = new AppIdStore(sharedPreferences, (ScheduledThreadPoolExecutor) executor);
                // The new store is started inside the lock, before it is published, so other
                // callers only ever find a store that has been started.
                appIdStore.start();
                AppIdStore.instance = new WeakReference(appIdStore);
            }
        }
        return new InstanceIdTask(messaging, store, appIdStore, settings, context, (ScheduledThreadPoolExecutor) executor);
    }
}
