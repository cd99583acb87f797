/*
 * Suspending wrapper that only records the survey result through the manager.
 */
package app.launcher

internal suspend fun PrefetchTask2(
    dataSource: WellbeingSurveyManager,
) {
    dataSource.recordSurveyResult()
}
