package app.launcher

/** Whether two item keys name the same item (same type and sub id; PopupPresenter's fixed-entry check). */
object KeyMatcher {
    @JvmStatic
    fun matches(key: InstanceIdentifier?, other: InstanceIdentifier?): Boolean = key == other
}
