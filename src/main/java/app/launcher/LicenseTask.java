/*
 * Runnable that reports one of two analytics events through the player reached from the owning
 * dispatcher. The two constructors take the same arguments in swapped order and keep only the
 * owner. That argument order alone sets mode to 0 or 1.
 */
package app.launcher;

public final class LicenseTask
implements Runnable {
    public final int mode;
    public final HandlerDispatcher owner;

    public LicenseTask(HandlerDispatcher handlerDispatcher, int code, long timeMs) {
        this.mode = 0;
        this.owner = handlerDispatcher;
    }

    public LicenseTask(HandlerDispatcher handlerDispatcher, long timeMs, int code) {
        this.mode = 1;
        this.owner = handlerDispatcher;
    }

    @Override
    public final void run() {
        // Mode 0 sends event id 1018, and any other mode sends 1021. Both stamp the event with the
        // period the tracker is currently playing.
        switch (this.mode) {
            case 0: {
                int sdkInt = AndroidVersion.sdkInt;
                AnalyticsDispatcher analytics = this.owner.listener.player.analytics;
                analytics.dispatchEvent(analytics.createEventTime((EventSource) analytics.periodTracker.playingPeriod), 1018, new EventActionSet(29));
                return;
            }
            default: {
                int sdkInt = AndroidVersion.sdkInt;
                AnalyticsDispatcher analytics = this.owner.listener.player.analytics;
                analytics.dispatchEvent(analytics.createEventTime((EventSource) analytics.periodTracker.playingPeriod), 1021, new EventActionGroup(4));
                return;
            }
        }
    }
}
