package app.launcher

/**
 * One entry of the app-wide dialog stack (Navigator). accessLevel names the activity kind that
 * shows it; an activity of another kind drops it on start.
 */
abstract class BaseTitleProcessor {
    @JvmField
    var accessLevel: AccessLevel? = null

    // What the entry acts on; cleared when the dialog is chosen away (ActionLambda case 0).
    @JvmField
    var target: Any? = null

    open val isVisible: Boolean
        get() = true

    /** Builds this entry's view in the host activity; the handler is released when replaced. */
    abstract suspend fun resolveTitle(label: NavigationHost): LinkHandler

    /** Called once the navigator has removed this entry; cancelled is true for a back press. */
    open fun onDismissed(cancelled: Boolean) {
    }
}
