package app.launcher

/**
 * Asked before a SeekBarPreference stores the value the user let go at (its extraRef); returning
 * false keeps the stored value and moves the thumb back.
 */
fun interface SeekBarCallback {
    fun onSeek(preference: SeekBarPreference, holder: PrefViewHolder?, value: Int): Boolean
}
