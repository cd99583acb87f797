/*
 * Declares one callback that turns an argument plus a TimeZoneProvider context into an EvalValue.
 */
package app.launcher;

public interface AsyncAction {
    EvalValue invoke(Object arg, TimeZoneProvider context);
}
