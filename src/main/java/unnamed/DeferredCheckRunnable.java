package unnamed;

import dralalio.launcher.ui.Activity2;

public final class DeferredCheckRunnable implements Runnable {
    public static void checkAndLaunch() {
        if (LaunchGateState.getNegativeLevel() <= 0) {
            launchIfNonNegative();
        }
    }

    public static void launchIfNonNegative() {
        if (LaunchGateState.getPositiveLevel() >= 0) {
            Activity2._lambda$n$1();
        }
    }

    @Override
    public final void run() {
        ReflectiveApiBridge.checkGated();
    }
}
