package app.launcher

import kotlinx.coroutines.launch

/**
 * Content binder ((LauncherCallback, View) -> Unit) of SurveySheet.showLocationLoading (kind 29):
 * while the empty loading frame is shown, runs the suspend action with the sheet and the view in
 * the sheet's uiScope (cancelled when the sheet goes away). The action closes the sheet itself
 * (WeatherLocationLoader hides it when done).
 */
class DismissAction(
    @JvmField val kind: Int,
    @JvmField val action: Function3<Any?, Any?, Any?, Any?>,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(host: Any?, view: Any?) {
        val sheet = host as LauncherCallback
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?, Any?) -> Any?
        sheet.uiScope.launch {
            block(sheet, view)
        }
    }
}
