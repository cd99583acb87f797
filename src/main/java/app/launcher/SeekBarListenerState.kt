package app.launcher

import android.widget.TextView
import de.Maxr1998.modernpreferences.views.ModernSeekBar

/**
 * What a bound seek bar writes to: its preference and row, and the label that shows the value.
 * Progress counts steps from minValue.
 */
class SeekBarListenerState(
    val preference: SeekBarPreference,
    val holder: PrefViewHolder,
    val seekBar: ModernSeekBar,
    val valueLabel: TextView,
) {
    fun valueAt(progress: Int): Int = preference.minValue + progress * preference.step

    /** While dragging, the label follows the thumb; nothing is stored yet. */
    fun onProgress(progress: Int) {
        valueLabel.text = preference.valueTransform.transform(valueAt(progress)) as CharSequence
    }

    /** On release the callback may refuse the value; otherwise it is kept and stored under the key. */
    fun onRelease(progress: Int) {
        val value = valueAt(progress)
        if (value == preference.value) return
        if (preference.extraRef?.onSeek(preference, holder, value) == false) {
            seekBar.progress = (preference.value - preference.minValue) / preference.step
            onProgress(seekBar.progress)
            return
        }
        preference.value = value
        preference.preferences?.edit()?.putInt(preference.key, value)?.apply()
    }
}
