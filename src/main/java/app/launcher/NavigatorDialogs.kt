package app.launcher

import java.util.WeakHashMap

/** Shows a message dialog that builder fills through the dialog navigator, without waiting. */
fun CacheableEntry.showDialog(builder: (SurveySheet) -> Any?) {
    (this as TaskDispatcher).showAlert(builder)
}

/** Shows a message dialog that builder fills and waits for the button it is closed with. */
suspend fun CacheableEntry.showDialogForResult(builder: (SurveySheet) -> Any?): DialogResult =
    Prompts.request(this, builder)

/** The same, with the navigator as first argument (RestartCoroutine). */
suspend fun showDialog(entry: CacheableEntry, builder: (SurveySheet) -> Any?): DialogResult =
    Prompts.request(entry, builder)

/**
 * Shows the dialog that builder fills and returns its entry, which [show] closes: ShareInviteAction's
 * loading sheet (DialogAction2 27, not cancellable), up while the invite code is made.
 */
fun CacheableEntry.resolve(builder: (SurveySheet) -> Any?): BaseTitleProcessor = (this as Navigator).alert(builder)

/** Closes a dialog that [resolve] showed, its work done (ShareInviteAction, once the code is made or failed). */
fun CacheableEntry.show(dialog: BaseTitleProcessor) {
    (this as Navigator).dismiss(dialog, false, null)
}

/** Starts intent from this context (ShareInviteAction's share chooser), as ActivityLauncher does. */
fun android.content.Context.launchActivity(intent: android.content.Intent) = ActivityLauncher.launchChooser(this, intent, null)

/** What the invite flow found out (InviteAcceptor.resolveProducts). */
class InviteState {
    /** The Pro product type the store offers (the invite dialog's inviter reward); null: none. */
    @JvmField
    var invitedProductType: ProductType? = null
}

private val inviteStates = WeakHashMap<CacheableEntry, InviteState>()

/** The invite state kept beside this navigator. */
val CacheableEntry.inviteState: InviteState
    get() = synchronized(inviteStates) { inviteStates.getOrPut(this) { InviteState() } }

/** Changes the invite state kept beside this navigator. */
fun CacheableEntry.updateState(update: InviteState.() -> Unit) {
    val state = inviteState
    synchronized(state) { state.update() }
}
