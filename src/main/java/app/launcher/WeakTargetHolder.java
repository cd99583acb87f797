package app.launcher;

/**
 * Koin type of the weather settings controller, registered by WizardStep's module (StepLambda
 * kind 16 with CLEAR_FILTER_C, which also binds MarkerInterface3; the class it builds is not in
 * the code yet). Its readers (the weather settings sheets and location jobs) use about twenty
 * members (prefs, host, clock, weatherProvider, locationSource, refresh, resume, ...) that come
 * with that class.
 */
public interface WeakTargetHolder {
    /** Reads the weather settings again (SettingsToggleAction 0: the weather switch changed). */
    void refresh();
}
