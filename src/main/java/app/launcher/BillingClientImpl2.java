/*
 * Sets up a billing client that reports billing events and queries a billing service on background
 * threads. The constructor reads the library version, builds an immutable config holding that
 * version and the package name, and wires an event dispatcher to a tracker sink that is marked
 * failed if registration throws. runWhenSupported checks isReady and subscriptionsSupported, then
 * hands a ServiceRequest to submitWithTimeout, which runs it on a lazily created thread pool and
 * schedules a timeout task on a Handler. Every outcome is reported through sendEvent, which tags
 * the event with the current requestId, and then through the caller's callback.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingClientImpl2 {
    /**
     * Read by isReady and getErrorResult: only 2 counts as ready, while 0 and 3 map to a
     * DISCONNECTED error. It is volatile so that a value written on another thread is seen here.
     */
    public volatile int connectionState;
    public final Handler mainHandler;
    public volatile BillingServiceConnection serviceConnection;
    public final EventSink eventHandler;
    public volatile BillingService billingService;
    public final Context appContext;
    public volatile EventLogger eventLogger;
    public final boolean debugMode;
    public final String playBillingVersion;
    public boolean subscriptionsSupported;
    public boolean subscriptionsUpdateSupported;
    public final Item listener;
    public boolean inAppSupported;
    public boolean enablePendingPurchases;
    public boolean manualEnabled;
    /**
     * Attached by sendEvent to each dispatched event and written into the event config by
     * storeEventLog.
     */
    public int requestId;
    public boolean shouldRetry;
    /**
     * Stays null until the first submitWithTimeout call creates it.
     */
    public ExecutorService serviceExecutor;
    public boolean stopped;
    public boolean priceChangeSupported;
    public boolean flag;
    public boolean productDetailsSupported;
    public boolean iapSupported;
    public boolean initialized;

    public BillingClientImpl2(Item listener, Context context, BillingClientImpl client) throws IllegalAccessException, NoSuchFieldException {
        String playVer;
        try {
            // Reads the version by reflection; any failure, such as a missing field or a
            // non-String value, falls back to the fixed default below.
            playVer = (String) AppConfig.class.getField("VERSION_NAME")
                    .get(null);
        } catch (Exception e) {
            playVer = "7.0.0";
        }
        this.connectionState = 0;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.requestId = 0;
        this.playBillingVersion = playVer;
        // The client keeps the application context, not the context that was passed in, so its
        // lifetime does not depend on that caller's object.
        this.appContext = context.getApplicationContext();
        BaseAction configAction = ConfigBuilder.newBuilder();
        // ensureMutable runs before each setter, and build() comes only after both fields are set.
        configAction.ensureMutable();
        ConfigBuilder.setPlayBillingVersion((ConfigBuilder) configAction.builder,
                this.playBillingVersion);
        String packageName = this.appContext.getPackageName();
        configAction.ensureMutable();
        ConfigBuilder.setPackageName((ConfigBuilder) configAction.builder, packageName);
        Context registryContext = this.appContext;
        ConfigBuilder config = (ConfigBuilder) configAction.build();
        Object defaultContent = TextureFill.defaultContent;
        Tracker tracker = new Tracker(0);
        try {
            // Any Throwable during registry setup or sink creation is caught, so the constructor
            // still completes; the tracker then only carries failed = true.
            Registry.init(registryContext);
            tracker.sink = Registry.get()
                    .forScope(Scope.DEFAULT)
                    .newSink(
                            "PLAY_BILLING_LIBRARY",
                            new Encoding("proto"),
                            new Limit(16));
        } catch (Throwable e) {
            tracker.failed = true;
        }
        TextureFill eventDispatcher = new TextureFill();
        eventDispatcher.tracker = tracker;
        eventDispatcher.config = config;
        // sendEvent and storeEventLog cast this field back to TextureFill, which works because it
        // is always assigned a TextureFill here.
        this.eventHandler = eventDispatcher;
        if (client == null) {
            int limit = Constants.LIMIT;
            Log.isLoggable("BillingClient", 5);
        }

        this.eventLogger = new EventLogger(this.appContext, client,
                this.eventHandler);
        this.listener = listener;
        this.debugMode = false;
        this.appContext.getPackageName();
    }

    public final void postResult(ResponseStatus status) {
        // Thread.interrupted() also clears the interrupt flag. An interrupted caller gets no
        // result posted at all.
        if (Thread.interrupted()) {
            return;
        }

        Runnable task = new ResultTask(this, 24, status);
        // The result is delivered later on the main thread, not on the calling one.
        this.mainHandler.post(task);
    }

    public final void sendEvent(EventMessage message) {
        EventSink sink = this.eventHandler;
        int id = this.requestId;
        TextureFill dispatcher = (TextureFill) sink;
        dispatcher.dispatch(message, id);
    }

    /**
     * Exactly one branch ends in a synchronous callback.onResult on the caller's thread: the
     * not-ready branch, the unsupported branch, or a failed submission. When submission succeeds,
     * the result comes from the ServiceRequest or from the timeout task instead.
     */
    public final void runWhenSupported(ResultCallback callback) {
        if (!this.isReady()) {
            int limit = Constants.LIMIT;
            Log.isLoggable("BillingClient", 5);

            ResponseStatus status = ResponseCodes.DISCONNECTED;
            EventMessage message = EventFactory.create(2, 13, status);
            this.sendEvent(message);
            callback.onResult(status);
        } else if (!this.subscriptionsSupported) {
            int limit = Constants.LIMIT;
            Log.isLoggable("BillingClient", 5);

            ResponseStatus status = ResponseCodes.SUBSCRIPTIONS_NOT_SUPPORTED;
            EventMessage message = EventFactory.create(32, 13, status);
            this.sendEvent(message);
            callback.onResult(status);
        } else {
            // Sends the library version to the service together with the request.
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", this.playBillingVersion);
            ServiceRequest request = new ServiceRequest(this, bundle, callback, 7);
            // With this 30000 ms timeout, submitWithTimeout schedules the timeout task after 28500
            // ms.
            Future future = this.submitWithTimeout(request, 30000L,
                    new ResultTask(this, 26, callback),
                    this.getCallbackHandler());
            // A null future means the executor rejected the task. The error then depends on
            // connectionState through getErrorResult.
            if (future == null) {
                ResponseStatus status = this.getErrorResult();
                EventMessage message = EventFactory.create(25, 13, status);
                this.sendEvent(message);
                callback.onResult(status);
            }
        }
    }

    public final void storeEventLog(EventLogRecord record) {
        EventSink sink = this.eventHandler;
        int id = this.requestId;
        TextureFill dispatcher = (TextureFill) sink;

        ConfigBuilder config;
        BaseAction action;
        ActionBuilder actionBuilder;
        // The config is rebuilt with the current requestId before each record is stored, and the
        // rebuilt copy is written back into the dispatcher. Later events then carry the same id.
        // Any Throwable, including a failed cast, drops the record quietly.
        try {
            config = (ConfigBuilder) dispatcher.config;
            Object created = config.dynamicMethod(5);
            action = (BaseAction) created;
            // The builder is initialized and re-seeded only when its config differs from the
            // dispatcher's current one.
            if (!action.config.equals(config)) {
                if (!action.builder.isInitialized()) {
                    action.initialize();
                }
                BaseAction.setConfig(action.builder, config);
            }
            actionBuilder = (ActionBuilder) action;
            actionBuilder.ensureMutable();
            ConfigBuilder.setRequestId((ConfigBuilder) actionBuilder.builder, id);
            config = (ConfigBuilder) actionBuilder.build();
            dispatcher.config = config;

            dispatcher.storeRecord(record);
        } catch (Throwable e) {
            int limit = Constants.LIMIT;
            Log.isLoggable("BillingLogger", 5);
        }
    }

    public final boolean isReady() {
        // The three volatile fields are read one after another, so a concurrent change between the
        // reads can yield a mixed view.
        return this.connectionState == 2
                && this.serviceConnection != null && this.billingService != null;
    }

    public final ResponseStatus getErrorResult() {
        // For example, state 1 or 2 gives SERVICE_UNAVAILABLE, while state 0 or 3 gives
        // DISCONNECTED.
        return this.connectionState != 0 && this.connectionState != 3
                ? ResponseCodes.SERVICE_UNAVAILABLE
                : ResponseCodes.DISCONNECTED;
    }

    public final Handler getCallbackHandler() {
        // Callbacks run on the caller's looper thread if it has one; otherwise they fall back to
        // the main thread. A new Handler is created on each call.
        Handler handler = Looper.myLooper() == null ? this.mainHandler
                : new Handler(Looper.myLooper());
        return handler;
    }

    public final Future submitWithTimeout(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // The pool is created on first use with Constants.LIMIT threads, and later calls reuse it.
        if (this.serviceExecutor == null) {
            ExecutorService executor = Executors.newFixedThreadPool(Constants.LIMIT,
                    new NamedThreadFactory());
            this.serviceExecutor = executor;
        }

        Future future;
        try {
            ExecutorService executor = this.serviceExecutor;
            future = executor.submit(callable);
        } catch (Exception e) {
            int limit = Constants.LIMIT;
            Log.isLoggable("BillingClient", 5);

            return null;
        }
        // The timeout fires at 95% of the requested time, so 30000 ms becomes 28500 ms. The cast
        // to long truncates any fraction.
        double delay = 0.95D;
        delay *= timeoutMillis;
        ResultTask timeoutTask = new ResultTask(future, 27, onTimeout);

        handler.postDelayed(timeoutTask, (long) delay);
        return future;
    }
}
