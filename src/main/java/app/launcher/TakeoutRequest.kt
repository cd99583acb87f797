@file:JvmName("TakeoutRequest")

package app.launcher

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The initiative sheet's "Request data" (NoThanksAction 1): asks the backend for the takeout and shows
 * its result through the dialog navigator: accepted, the success dialog (DialogActionLambda 6, whose
 * button opens the initiative's help page; GUESS: the link the dialog is given is not in the sources);
 * refused, the refusal's dialog (SwitchLambda 8: nothing processed, clock out of sync, else the error
 * report), so a refusal is shown and not thrown into the sheet's scope.
 */
suspend fun requestTakeoutShowingResult(manager: MigrationTipManager, context: Context): Any? {
    val reports = manager.preferencesProvider as UsageReportManager
    val dialogs = manager.cacheableEntry
    try {
        UsageReportManager.requestTakeout(reports)
    } catch (e: ServerConnectionException) {
        val title = context.getString(R.string.analytics_request_data)
        val refusal = e.cause as? TakeoutRequestFailedException
        withContext(Dispatchers.Main) {
            if (refusal == null) reports.errorReporter.report(e, title)
            else dialogs.showDialog { sheet -> SwitchLambda(title, refusal, reports, e, 8).transform(sheet) }
        }
        return Unit
    }
    withContext(Dispatchers.Main) {
        dialogs.showDialog { sheet -> DialogActionLambda(HELP_PAGE, 6).transform(sheet) }
    }
    return Unit
}

private const val HELP_PAGE = "https://help.homescreen.example/article/120-digital-wellbeing-initiative"
