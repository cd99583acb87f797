package app.launcher

/**
 * Koin type MorningModeManager is built with (StepLambda 22): opens a bottom sheet that buildSheet
 * fills (a DialogBuilder) and returns once the sheet is closed, so what its buttons stored can be
 * read. No class implements it yet.
 */
interface UiDispatcher {
    suspend fun dispatch(buildSheet: (DialogBuilder) -> Any?)
}
