package app.launcher;

import android.annotation.SuppressLint;

/**
 * The current process name where Application.getProcessName is not there (before API 28) or
 * answers null: read from ActivityThread, as the AndroidX and Firebase process helpers do; null
 * when it cannot be read.
 */
public final class JobChecker {
    private JobChecker() {
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static String check() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, JobChecker.class.getClassLoader());
            Object name = activityThread.getDeclaredMethod("currentProcessName").invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
