@file:JvmName("DialogAwait")

package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Opens an options sheet through the dialog navigator (build fills its DialogBuilder) and
 * suspends until the sheet is closed; the builder's own results reach the caller through the
 * callbacks build sets up.
 */
suspend fun DialogController.awaitDialog(build: (DialogBuilder) -> Unit) {
    suspendCancellableCoroutine<Unit> { cont ->
        (this as TaskDispatcher).dispatch { sheet: DialogBuilder ->
            build(sheet)
            val previous = sheet.dismissListener
            sheet.dismissListener = {
                (previous as? Function0<*>)?.invoke()
                if (cont.isActive) cont.resume(Unit)
            }
            Unit
        }
    }
}

/** Message dialogs (SurveySheet) shown as the navigator's top entry. */
object Dialogs {
    /** Shows the dialog and returns its entry, which dismiss closes. */
    @JvmStatic
    fun show(dispatcher: DialogDispatcher, build: (SurveySheet) -> Unit): BaseTitleProcessor =
        (dispatcher as Navigator).alert { sheet: SurveySheet -> build(sheet); Unit }

    /** Shows the dialog and suspends until it is closed. */
    @JvmStatic
    suspend fun showAndWait(dispatcher: DialogDispatcher, build: (SurveySheet) -> Unit) {
        Prompts.request(dispatcher as CacheableEntry) { sheet -> build(sheet) }
    }

    /** Closes entry (the top one when null); mask is the Kotlin default mask of the callers (4: any access level). */
    @JvmStatic
    fun dismiss(dispatcher: DialogDispatcher, entry: BaseTitleProcessor?, cancelled: Boolean, accessLevel: AccessLevel?, mask: Int): Boolean =
        (dispatcher as Navigator).dismiss(entry, cancelled, if (mask and 4 != 0) null else accessLevel)
}
