package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Shows a message dialog through the dialog navigator (the CacheableEntry binding) and waits until
 * it closes: POSITIVE when the primary button was the last one tapped, NEGATIVE for the secondary
 * one, NEUTRAL when it was closed without a button. The buttons' own actions still run.
 */
object Prompts {
    @JvmStatic
    suspend fun request(entry: CacheableEntry, builder: (SurveySheet) -> Any?): DialogResult =
        suspendCancellableCoroutine { cont ->
            var chosen = DialogResult.NEUTRAL
            (entry as TaskDispatcher).showAlert { sheet: SurveySheet ->
                builder(sheet)
                sheet.buttonAction = wrap(sheet.buttonAction) { chosen = DialogResult.POSITIVE }
                sheet.secondButtonAction = wrap(sheet.secondButtonAction) { chosen = DialogResult.NEGATIVE }
                sheet.onDialogClosed = wrap(sheet.onDialogClosed) { if (cont.isActive) cont.resume(chosen) }
                Unit
            }
        }

    // A suspend (sheet, view) action that runs before first, then the original action, if any.
    @Suppress("UNCHECKED_CAST")
    private fun wrap(action: Any?, before: () -> Unit): Function3<Any?, Any?, Any?, Any?> {
        val original = action as Function3<Any?, Any?, Any?, Any?>?
        val wrapped: suspend (Any?, Any?) -> Any? = { sheet, view ->
            before()
            if (original == null) Unit
            else suspendCoroutineUninterceptedOrReturn<Any?> { c -> original.invoke(sheet, view, c) }
        }
        return wrapped as Function3<Any?, Any?, Any?, Any?>
    }
}
