package app.launcher;

import android.view.View;

public final class NotificationSettingsTask extends P5lQI0au7FohIrxwmxXeknzZBV implements uiWjrzL2d1PJEbUpz4YiFN {
    public final int stateIndex;
    public final GateHolder host;

    public NotificationSettingsTask(GateHolder host, yELiG98yUVjsl5N continuation, int stateIndex) {
        super(3, continuation);
        this.stateIndex = stateIndex;
        this.host = host;
    }

    @Override
    public final Object Tn8jRpFUJq(Object p1, Object p2, Object p3) {
        // Builds a fresh task with the same host and state but the given continuation, then runs
        // it with the unit value at once.
        int stateIndex = this.stateIndex;
        LauncherCallback p1a = (LauncherCallback) p1;
        View p2a = (View) p2;
        yELiG98yUVjsl5N p3a = (yELiG98yUVjsl5N) p3;
        switch (stateIndex) {
            case 0:
                NotificationSettingsTask obj = new NotificationSettingsTask(this.host, p3a, 0);
                Ky1gwsZwP5rQMG83cA unit = Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
                obj.dMRgjxduogLiWxLyDdkp(unit);
                return unit;
            case 1:
                NotificationSettingsTask obj4 = new NotificationSettingsTask(this.host, p3a, 1);
                Ky1gwsZwP5rQMG83cA unit4 = Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
                obj4.dMRgjxduogLiWxLyDdkp(unit4);
                return unit4;
            case 2:
                NotificationSettingsTask obj5 = new NotificationSettingsTask(this.host, p3a, 2);
                Ky1gwsZwP5rQMG83cA unit5 = Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
                obj5.dMRgjxduogLiWxLyDdkp(unit5);
                return unit5;
            default:
                NotificationSettingsTask obj6 = new NotificationSettingsTask(this.host, p3a, 3);
                Ky1gwsZwP5rQMG83cA unit6 = Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
                obj6.dMRgjxduogLiWxLyDdkp(unit6);
                return unit6;
        }
    }

    @Override
    public final Object dMRgjxduogLiWxLyDdkp(Object input) {
        // Each stateIndex maps to one dialog outcome; the first three share the shape that every
        // branch checks the input for failure before doing anything else.
        switch (this.stateIndex) {
            case 0:
                ResultUtils.throwOnFailure(input);
                GateHolder holder = this.host;
                // Negative choice turns the notification dots setting off, updates the onboarding
                // flags with 16, then logs the event, in that order.
                StringResolver.setFlag(((ResolverBase) holder.controller).context, "dralalio.launcher.key.NOTIFICATION_DOTS", false);
                ((OnboardingCards) holder.cards).setOnboardingFlags(true, 16L);
                AnalyticsLogger.logEvent(holder.context, "notif_dialog_negative");
                return Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
            case 1:
                ResultUtils.throwOnFailure(input);
                AnalyticsLogger.logEvent(this.host.context, "notif_dialog_neutral");
                return Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
            case 2:
                ResultUtils.throwOnFailure(input);
                // States 2 and 3 log nothing and only release the host's gate.
                GateHolder.release(this.host);
                return Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
            default:
                ResultUtils.throwOnFailure(input);
                GateHolder.release(this.host);
                return Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
        }
    }
}
