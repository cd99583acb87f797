package app.launcher;

public interface BuilderContext {
    /**
     * An interface field, so Companion is implicitly public static final.
     */
    SchedulerDefaults Companion = SchedulerDefaults.DEFAULT;
}
