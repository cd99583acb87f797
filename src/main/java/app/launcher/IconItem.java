package app.launcher;

/**
 * Koin secondary type (UiActionFunction2 CLEAR_FILTER_B strips it from a definition's bound
 * types); SurveyEligibilityChecker is handed the instance bound to it. No member is read through
 * this name in the Koin role.
 */
public interface IconItem {
}
