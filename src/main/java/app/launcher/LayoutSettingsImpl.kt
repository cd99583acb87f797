package app.launcher

/**
 * The home layout settings as the home page reads them (BaseScreenPresenter.layoutSettings, which
 * HomeScreenController casts to this): whether the clock and the widget stack swap places, the
 * clock's width, and the narrowest the clock may get beside a media player.
 */
interface LayoutSettingsImpl {
    val swapClockWithWidget: Boolean
    val clockWidth: Int

    fun minClockWidth(): Int
}
