package dralalio.launcher.widget

/**
 * A widget could not be added (WidgetBinder). code says what failed: 1 binding, configuring or
 * storing the widget (cause holds the error), 2 no widget id could be allocated, 3 the widget
 * host or the activity is gone.
 */
open class WidgetCreationException(
    @JvmField val code: Int,
    cause: Throwable?,
    message: String?,
) : Exception(message ?: "Widget creation failed (code $code)", cause)

/** The user declined the system's bind dialog; AddItemActivity catches it first and reports nothing. */
class UserCanceledWidgetCreationException(code: Int) :
    WidgetCreationException(code, null, "Widget creation canceled by the user")
