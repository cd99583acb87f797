/*
 * Callback with one method for a negative answer and one for a positive.
 */
package app.launcher;

public interface SurveyTrigger {
    void onNegative();

    void onPositive();
}
