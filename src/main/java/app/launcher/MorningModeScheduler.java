/*
 * Runs a daily morning-mode session from 05:00 to 10:00 local time, gated by two shared
 * preferences and a remote-config veto. The constructor and preference changes call
 * scheduleNextMorningMode, which either starts a session at once or stores a future start time,
 * then registers the scheduler as an observer on the event store. onScreenEvent then starts the
 * session at the first type-1 event past that time and ends it at the first event from 10:00.
 * endMorningMode tears the session down, saves its end time and reschedules, so activeSession and
 * scheduledTime together hold the current phase.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * Starts a morning-mode session at 05:00 local time and ends it on request or from 10:00; re-schedules whenever
 * the allow or enable preference changes.
 */
public final class MorningModeScheduler implements SharedPreferences.OnSharedPreferenceChangeListener, SessionObserver {
    public final SharedPreferences prefs;
    public final AppDependencies deps;
    public final BackupStore eventBus;
    public final RemoteConfig remoteConfig;
    public final DialogFactory2 appComponents;
    /**
     * Non-null only while a session runs; onScreenEvent branches on it to choose between ending
     * and starting a session.
     */
    public MorningModeSession activeSession;
    /**
     * Start time of the pending session in epoch milliseconds; set to Long.MAX_VALUE once a
     * session starts from it, so later events cannot start a second one.
     */
    public long scheduledTime;

    public static final MorningModeSchedulerCompanion Companion;

    static {
        Companion = new MorningModeSchedulerCompanion();
    }

    public MorningModeScheduler(final SharedPreferences prefs, final AppDependencies deps, final BackupStore eventBus, final RemoteConfig remoteConfig, final DialogFactory2 appComponents) {
        super();
        this.prefs = prefs;
        this.deps = deps;
        this.eventBus = eventBus;
        this.remoteConfig = remoteConfig;
        this.appComponents = appComponents;
        // The listener is registered before the enabled check, so a later change to either
        // preference can still reschedule or end the mode when it is off now.
        prefs.registerOnSharedPreferenceChangeListener(this);
        if (this.isMorningModeEnabled()) {
            final boolean enabled = this.isMorningModeEnabled();
            // Clears notification 1 and syncs the toggle before scheduling, which may start a
            // session at once if the current time is inside today's window.
            appComponents.notifications.cancel(null, 1);
            appComponents.modeStates.setEnabled(ToggleItem.MORNING_MODE, enabled);
            this.scheduleNextMorningMode();
        }
    }

    public final void endMorningMode() {
        final MorningModeSession activeSession = this.activeSession;
        if (activeSession != null) {
            // Captured once so the stored end date and the coroutine block get the same timestamp.
            final long currentTimeMillis = System.currentTimeMillis();
            activeSession.job.cancel(null);
            activeSession.ended = true;
            ((BackupStoreImpl) activeSession.backupStore).observers.unregister(activeSession);
            final DialogFactory2 sessionComponents = activeSession.appComponents;
            sessionComponents.notifications.cancel(null, 1);
            sessionComponents.modeStates.setEnabled(ToggleItem.MORNING_MODE, false);
            final SharedPreferences.Editor edit = activeSession.prefs.edit();
            // scheduleNextMorningMode reads this value; an end at 08:00, for example, is past
            // today's 05:00, so the next activation becomes tomorrow's 05:00.
            edit.putLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", currentTimeMillis);
            edit.apply();
            CoroutineLauncher.launch(activeSession.scope, null, new MorningModeEndedBlock(currentTimeMillis, activeSession, null), 3);
            this.activeSession = null;
            this.scheduleNextMorningMode();
        }
        else {
            // With no session running, only the notification and toggle are brought in line with
            // the preferences.
            final boolean enabled = this.isMorningModeEnabled();
            final DialogFactory2 appComponents = this.appComponents;
            appComponents.notifications.cancel(null, 1);
            appComponents.modeStates.setEnabled(ToggleItem.MORNING_MODE, enabled);
        }
    }

    public final boolean isMorningModeAllowed() {
        final boolean allowed = this.prefs.getBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", false);
        boolean result = false;
        Label_0046: {
            if (allowed) {
                if (!EqualityUtils.areEqual(this.remoteConfig.getValue("disallow_morning_mode"), Boolean.TRUE)) {
                    result = true;
                    break Label_0046;
                }
            }
            result = false;
        }
        return result;
    }

    /** Whether the mode is on now: the morning mode dialog's primary button (UiCallback 2) reads it. */
    public final boolean get() {
        return isMorningModeEnabled();
    }

    public final boolean isMorningModeEnabled() {
        // Enable alone is not enough: the mode also has to be allowed, including by remote config.
        return this.prefs.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false) && this.isMorningModeAllowed();
    }

    @Override
    public final void onScreenEvent(final int type, final long time, final long delta) {
        // A running session ends at the first screen event from 10:00 of its day, the end of its
        // 05:00-10:00 window (the scheduler stays registered while it runs).
        if (this.activeSession != null) {
            // Example: a session started on some day ends at the first event at or after 10:00 of
            // that same day, whatever the event type.
            final Calendar end = Calendar.getInstance();
            end.setTimeInMillis(this.activeSession.startTime);
            MathUtils.clearTimeOfDay(end);
            end.set(Calendar.HOUR_OF_DAY, 10);
            if (time >= end.getTimeInMillis()) {
                this.endMorningMode();
            }
            return;
        }
        // Only type-1 events start a session, and its recorded start is the scheduled time, not
        // the event time.
        if (time > this.scheduledTime && type == 1) {
            this.activeSession = new MorningModeSession(this.scheduledTime, this.deps.network, this.deps.database, this.deps.analytics, this.deps.clock, this.deps.logger, this.deps.preferences);
            this.scheduledTime = Long.MAX_VALUE;
        }
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        if (EqualityUtils.areEqual(key, "dralalio.launcher.key.ALLOW_MORNING_MODE") ? true : EqualityUtils.areEqual(key, "dralalio.launcher.key.ENABLE_MORNING_MODE")) {
            if (this.isMorningModeEnabled()) {
                this.scheduleNextMorningMode();
            }
            else {
                // Ending a session reschedules and re-registers, so the unregister afterwards is
                // what stops further screen events from starting a new session.
                this.endMorningMode();
                ((BackupStoreImpl) this.eventBus).observers.unregister(this);
            }
        }
    }

    public final void scheduleNextMorningMode() {
        // Each call unregisters before registering again at its end.
        final BackupStore eventBus = this.eventBus;
        ((BackupStoreImpl) eventBus).observers.unregister(this);
        final Calendar instance = Calendar.getInstance();
        final long timeInMillis = instance.getTimeInMillis();
        MathUtils.clearTimeOfDay(instance);
        // Activation is at 05:00; it moves to the next day once today's 05:00-10:00 window has passed or was already ended.
        instance.set(11, 5);
        long activationTime = instance.getTimeInMillis();
        // Example: at 07:00 with the last end yesterday, activation stays at today's 05:00 and a
        // session starts at once; at 11:00, or at 07:00 after a session already ended at 06:00, it
        // moves to tomorrow's 05:00.
        if (timeInMillis >= activationTime) {
            final long lastEndDate = this.prefs.getLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", 0L);
            if (timeInMillis >= lastEndDate) {
                instance.set(11, 10);
                final long morningEnd = instance.getTimeInMillis();
                if (lastEndDate >= activationTime || timeInMillis >= morningEnd) {
                    // Field 11 is Calendar.HOUR_OF_DAY and field 6 is Calendar.DAY_OF_YEAR; adding
                    // to the day lets Calendar roll month and year over.
                    instance.add(6, 1);
                    instance.set(11, 5);
                    activationTime = instance.getTimeInMillis();
                }
            }
        }
        // A past activation time means now lies inside today's window, so the session starts right
        // away with 05:00 as its start time.
        if (activationTime <= System.currentTimeMillis()) {
            this.activeSession = new MorningModeSession(activationTime, this.deps.network, this.deps.database, this.deps.analytics, this.deps.clock, this.deps.logger, this.deps.preferences);
            ((BackupStoreImpl) eventBus).observers.register(this);
        }
        else {
            // Otherwise onScreenEvent starts the session at the first type-1 event after this
            // time.
            Logger4.INSTANCE.debug(HashUtils.concat("Next morning mode activation scheduled for time=", activationTime));
            this.scheduledTime = activationTime;
            ((BackupStoreImpl) eventBus).observers.register(this);
        }
    }
}
