/*
 * Holds one shared sentinel Symbol, CONDITION_FALSE, for identity comparison.
 */
package app.launcher;

public abstract class NotificationConditions {
    public static final kotlinx.coroutines.internal.Symbol conditionFalse = new kotlinx.coroutines.internal.Symbol("CONDITION_FALSE");
}
