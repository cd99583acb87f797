/*
 * A Runnable that performs one of nine actions chosen by the integer type, applied to the object
 * in target. The constructors fix type, and some also set target; run() then casts target to the
 * class its case needs and works on it. Cases 0 to 8 each expect a specific class, and any other
 * type value falls to the default case, which expects an AppKernel. Case 8 is the longest path: it
 * builds the upload components in a fixed order, prunes stale trigger rows and then starts queue
 * processing.
 */
package app.launcher;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public final class DispatchTask implements Runnable {
    /** Selects which action {@link #run()} performs on {@link #target}. */
    public final int type;
    /**
     * Not final, so it can be assigned after construction; a mismatch between its class and type
     * makes run() throw ClassCastException.
     */
    public Object target;

    /**
     * Leaves target null, so it must be assigned before run(), since every case dereferences it.
     */
    public DispatchTask(int type) { this.type = type; }

    public DispatchTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type 6, so run() calls processQueue() on the registration's owner.
     */
    public DispatchTask(UploadRegistration registration, boolean flag) {
        this.type = 6;
        this.target = registration;
    }

    /**
     * Fixes type 8, selecting the full upload initialization sequence in run().
     */
    public DispatchTask(UploadController upload, UploadSettings settings) {
        this.type = 8;
        this.target = upload;
    }

    @Override public void run() {
        switch (type) {
            case 0: { // SignOutCallback
                SignOutCallback onSignIn = (SignOutCallback) target;
                // The callback's target is expected to be a ClientHolder; its client is
                // disconnected with a message that starts with the client's class name.
                ApiClient clock =
                        ((ClientHolder) onSignIn.target).clock;
                clock.disconnect(clock.getClass().getName() +
                        " disconnecting because it was signed out.");
                break;
            }

            case 1: { // SignInHandler
                SignInHandler onSignOut = (SignInHandler) target;
                onSignOut.listener.onResult(
                        new ConnectionStatus(4));
                break;
            }

            case 2: { // WakeLockHolder
                WakeLockHolder failure = (WakeLockHolder) target;
                // The check, the count reset and the release all happen while holding
                // failure.lock, so they form one step for any other code synchronizing on that
                // lock.
                synchronized (failure.lock) {
                    if (failure.isHeld()) {
                        String valueOf = String.valueOf(failure.tag);
                        valueOf.concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        failure.prepareRelease();
                        // prepareRelease() may already have released the hold; only if it is still
                        // held is the count set to 1 before the final release().
                        if (failure.isHeld()) {
                            failure.holdCount = 1;
                            failure.release();
                        }
                    }
                }
                break;
            }

            case 3: { // PendingRequest
                IOException ioException = new IOException("TIMEOUT");
                ((PendingRequest) target).fail(ioException);
                break;
            }

            case 4: { // StatusReceiver
                StatusReceiver receiver = (StatusReceiver) target;
                // The retry state is cleared before the default status is delivered, so the
                // delivered result never sees a stale pending entry; complete() then receives the
                // same status object.
                receiver.state.attempts = 0;
                receiver.state.pending = null;
                StatusValue status = StatusDefaults.defaultStatus;
                receiver.state.deliver(ResultFactory.create(24, 6, status));
                receiver.complete(status);
                break;
            }

            case 5: { // SessionToken
                cancelPending();
                break;
            }

            case 6: { // UploadRegistration
                UploadRegistration registration = (UploadRegistration) target;
                UploadController service = (UploadController) registration.owner;
                service.processQueue();
                break;
            }

            case 7: { // PauseEvent
                PauseEvent save = (PauseEvent) target;
                SessionTracker storage = save.tracker;
                ((AppStateMonitor) storage.owner).checkThread();
                AppStateMonitor service =
                        (AppStateMonitor) storage.owner;
                service.log().infoLog
                        .log("Application going to the background");
                service.settings().inBackground.set(true);
                service.checkThread();
                service.wentToBackground = true;
                AppKernel kernel = (AppKernel) service.payload;
                // When the config is disabled, the session timer is left untouched and only the
                // logs and background flag change.
                if (!kernel.config.isDisabled()) {
                    boolean a =
                            kernel.config.isEnabled(
                                    null,
                                    Flags.pauseOrder);
                    long l = save.elapsedMillis;
                    // The pauseOrder flag only chooses the order: update the timer with the
                    // elapsed time and then cancel its task, or cancel first and then update.
                    if (a) {
                        service.sessionTimer
                                .update(false, false, l);
                        ((ScheduledTask) service.sessionTimer.task)
                                .cancel();
                    } else {
                        ((ScheduledTask) service.sessionTimer.task)
                                .cancel();
                        service.sessionTimer
                                .update(false, false, l);
                    }
                }
                long l2 = save.type;
                service.log().debugLog
                        .logValue("Application backgrounded at: timestamp_millis", l2);
                break;
            }

            case 8: { // UploadController
                UploadController upload = (UploadController) target;

                // Each component below is constructed, initialized and only then stored on upload;
                // later steps, such as the store check, read fields that earlier steps set.
                upload.worker().checkThread();
                upload.helper =
                        new UploadHelper(upload);

                UploadStore db = new UploadStore(upload);
                db.initialize();
                upload.store = db;

                ConfigHolder configHolder = upload.configHolder();
                ConfigSource source = upload.type;
                Checks.validate(source);
                configHolder.source = source;

                UploadPrefs ad = new UploadPrefs(upload);
                ad.initialize();
                upload.prefs = ad;

                IdentifierStore adId = new IdentifierStore(upload);
                adId.initialize();
                upload.identifiers = adId;

                ComponentManager manager =
                        new ComponentManager(upload, 1);
                manager.initialize();
                upload.manager = manager;

                UploadQueue queue = new UploadQueue(upload);
                queue.initialize();
                upload.queue = queue;

                upload.registration =
                        new UploadRegistration(upload);

                // A count mismatch is only logged; initialized is still set to true afterwards.
                if (upload.initializedCount != upload.expectedCount) {
                    upload.log().errorLog
                            .logValues(
                                    upload.initializedCount,
                                    upload.expectedCount,
                                    "Not all upload components initialized");
                }
                upload.initialized = true;

                upload.worker().checkThread();
                UploadStore store = upload.store;
                UploadController.ensureInitialized(store);
                store.prepareStore();
                UploadStore checkedStore = upload.store;
                UploadController.ensureInitialized(checkedStore);
                checkedStore.checkThread();
                checkedStore.verifyState();
                if (checkedStore.isReady()) {
                    ConfigFlag maxAge =
                            Flags.triggerUriMaxAge;
                    // A max age of 0 turns pruning off. Otherwise rows whose timestamp differs
                    // from the current time by more than the max age in either direction are
                    // deleted: with now at 1,000,000 and a max age of 60,000, a row at 900,000
                    // (difference 100,000) is deleted and one at 950,000 is kept.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = checkedStore.database();
                        ((AppKernel) checkedStore.owner).clock.getClass();
                        int delete = database
                                .delete("trigger_uris",
                                        "abs(timestamp_millis - ?) > cast(? as integer)",
                                        new String[] { String.valueOf(System.currentTimeMillis()),
                                                String.valueOf(maxAge.get(null)) });
                        if (delete > 0) {
                            checkedStore.log()
                                    .verboseLog
                                    .logValue("Deleted stale trigger uris. rowsDeleted",
                                            Integer.valueOf(delete));
                        }
                    }
                }

                UploadPrefs health = upload.prefs;
                LongPref memInfo = health.startTime;
                // The start time is written only when it is still 0, so later runs keep the first
                // recorded value.
                if (memInfo.get() == 0L) {
                    upload.clock().getClass();
                    memInfo.set(System.currentTimeMillis());
                }
                upload.processQueue();
                break;
            }

            default: { // AppKernel
                AppKernel kernel = (AppKernel) target;
                EligibilityState health = kernel.eligibility;
                AppKernel.requireState(health);
                health.checkThread();
                // Only status 1 counts as eligible; registration then runs on a new thread through
                // WorkerTask type 3 rather than on the caller's thread.
                if (health.status() == 1L) {
                    TriggerRegistrar registrar = kernel.registrar;
                    AppKernel.requireRegistrar(registrar);
                    WorkerTask start = new WorkerTask(3);
                    start.target = registrar;
                    new Thread(start).start();
                } else {
                    EventLog log = kernel.log;
                    AppKernel.requireLog(log);
                    log.warnLog
                            .log("registerTrigger called but app not eligible");
                }
                break;
            }
        }
    }

    /**
     * Case 5 body: under the token owner's lock, refreshes the session held in the token, or does
     * nothing when none is held.
     */
    private void cancelPending() {
        SessionToken token = (SessionToken) target;
        synchronized (token.owner) {
            SessionHandle session =
                    (SessionHandle) token.value;
            if (session != null) session.refresh();
        }
    }
}
