package app.launcher

/**
 * What shows the launcher's pop-ups over a screen (the dialog navigator, CacheableEntry, as
 * PopupPresenter casts it; HomeScreenController takes it as popupHost): the pop-up shown now, and
 * showing one for a part of the launcher (AccessLevel). Navigator implements it.
 * PopupShowTask and BackInvokedCompat use the name for another role (AppCompat's delegate copy).
 */
interface PopupHost {
    fun currentPopup(): Any?

    fun show(popup: Any, level: AccessLevel)

    /** Closes the pop-up shown now (TextFormatter.dismiss). */
    fun dismiss()
}
