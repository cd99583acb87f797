package app.launcher;

/**
 * Receives the user's answer to a survey prompt, one method per outcome.
 */
public interface SurveyTrigger {
    default void onNegative() { onActivityStopped(); }

    default void onPositive() { checkCooldownState(); }

    // The same two calls under the names AppUseSurveyManager gives them (home left, home shown).
    default void onActivityStopped() {
    }

    default void checkCooldownState() {
    }
}
