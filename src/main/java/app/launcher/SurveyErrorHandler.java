package app.launcher;

/**
 * Koin type that AccountScreenAction registers with ProviderDefinition 6 (no body in the tree: it
 * throws). AppUseSurveyManager.kt tells it when the app-use survey fails.
 */
public interface SurveyErrorHandler {
    void onError();
}
