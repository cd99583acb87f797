package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The receiver of ItemActionHandler's default case: the owner of a function reference
 * (View, ViewBinder, String) -> Unit that shows the icon assistant for a tapped view, in its own
 * scope (ViewLoadTask). GUESS: its class is not in the tree (the case's old cast named the purchase
 * controller, which has neither member); nothing builds that case.
 */
interface IconAssistantHost {
    val scope: CoroutineScope

    suspend fun showIconAssistant(view: View, viewBinder: ViewBinder, contentIcon: String)
}
