package app.launcher;

public abstract class NotificationConditions {
    /**
     * One shared instance, created when the class first loads.
     */
    public static final CancelHandler conditionFalse = new CancelHandler("CONDITION_FALSE", 4);
}
