package unnamed;

import dralalio.launcher.ui.Activity2;

public final class DeferredLaunchRunnable implements Runnable {
    public static void launchIfPositive() {
        if (LaunchGateState.getPositiveLevel() > 0) {
            Activity2._lambda$n$0();
        }
    }

    public static void launchIfNegative() {
        if (LaunchGateState.getNegativeLevel() < 0) {
            launchIfPositive();
        }
    }

    @Override
    public final void run() {
        LaunchTask.execute();
    }
}
