package app.launcher

/**
 * Small hand-ons the home screen controller (HomeScreenController) calls: watching the licence
 * and showing a pop-up over the home screen.
 */
object UiExtensions {
    /**
     * Registers [owner] with the licence repository (AccountStateImpl keeps its listeners), so it
     * hears of licence changes. Registering changes no licence state.
     */
    @JvmStatic
    fun observeLicense(licenseRepository: LicenseRepository, owner: Any) {
        (licenseRepository as? AccountStateImpl)?.registerFeatureFlagListener(owner)
    }

    /** Shows [popup] over the home screen through the pop-up host. */
    @JvmStatic
    fun showPopup(host: PopupHost, popup: Any) {
        host.show(popup, AccessLevel.HOME)
    }
}
