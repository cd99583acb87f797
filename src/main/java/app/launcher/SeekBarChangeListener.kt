package app.launcher

import android.widget.SeekBar

/** The seek bar listener SeekBarPreference sets on each bind; hands the moves on to its state. */
class SeekBarChangeListener(private val state: SeekBarListenerState) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) state.onProgress(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        state.onRelease(seekBar.progress)
    }
}
