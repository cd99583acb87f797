package app.launcher

import android.content.Intent
import dralalio.launcher.usage_breaker.UsageBreakerActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the usage breaker's break dialog (request fills it) as the navigator's top entry of the
 * given access level and waits for the answer: the main button (turn the screen off, or go home
 * in debug) grants the break, the other ("Continue ...") defers it, closing without a choice
 * denies it. GUESS: the button-to-answer mapping is read from the dialog's texts.
 */
suspend fun CacheableEntry.requestAccess(level: AccessLevel, request: SurveyRequest): LoginResponse {
    val answer = CompletableDeferred<LoginResponse>()
    val navigator = this as Navigator
    val entry = withContext(Dispatchers.Main) {
        navigator.alert { sheet: Any? ->
            request.transform(sheet)
            (sheet as SurveySheet).setOnDialogClosed(ClosedResultAction { _, result ->
                answer.complete(
                    when (result) {
                        DialogResult.POSITIVE -> LoginResponse.ACCESS_GRANTED
                        DialogResult.NEGATIVE -> LoginResponse.DEFER
                        else -> LoginResponse.ACCESS_DENIED
                    }
                )
                Unit
            })
            Unit
        }
    }
    try {
        return answer.await()
    } finally {
        withContext(kotlinx.coroutines.NonCancellable + Dispatchers.Main) { navigator.dismiss(entry, false, level) }
    }
}

/**
 * Opens the break screen (UsageBreakerActivity) once the monitor holds a break in progress; the
 * screen asks the user through runUsageBreaker and acts on the answer.
 */
fun UsageBreakerController.showBreak() {
    context.startActivity(Intent(context, UsageBreakerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
