package app.launcher;

/** A precondition of the wellbeing survey that the user may have to satisfy first. */
public enum SurveyRequirement {
    USAGE_HISTORY,
    PERMISSIONS
}
