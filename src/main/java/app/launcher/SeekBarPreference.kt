/*
 * Provides a slider preference that stores an int between minValue and maxValue in steps of step.
 * loadValue checks the range and reads the stored number, and onBindViewHolder reuses the row's
 * layout to show a seek bar, a value label and a default marker. The seek bar works in step units
 * counted from minValue. For example, with min 10, max 50 and step 5 it has 8 positions, and a
 * value of 25 sits at position 3.
 */
package app.launcher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import dralalio.launcher.R
import de.Maxr1998.modernpreferences.views.ModernSeekBar

public class SeekBarPreference(key: String) : PrefItem(key) {

	@JvmField
	public var minValue: Int = 0
	@JvmField
	public var maxValue: Int = 0
	@JvmField
	public var step: Int = 1

	@JvmField
	public var value: Int = 0

	@JvmField
	public var defaultValue: Int? = null

	public lateinit var valueTransform: ValueTransform

	public var extraRef: SeekBarCallback? = null

	/** The screen the slider is shown on (SwitchLambda3 8 reads the icon size screen through it); no screen sets it yet. */
	@JvmField
	public var host: ScreenHost? = null

	/**
	 * Throws IllegalStateException when min exceeds max or a set default falls outside the range.
	 * A null defaultValue falls back to minValue, and missing preferences also yield that default.
	 */
	public override fun loadValue() {
		check(minValue <= maxValue) { "Minimum value can't be greater than maximum!" }
		val localDefault: Int? = defaultValue
		if (localDefault != null) check(localDefault <= maxValue && minValue <= localDefault) { "Default value must be in between min and max!" }
		val default: Int = defaultValue ?: minValue
		value = preferences?.getInt(key, default) ?: default
	}

	public override fun getLayoutResId(): Int =
		R.layout.map_preference_widget_seekbar_stub

	public override fun onBindViewHolder(holder: PrefViewHolder): Unit {
		super.onBindViewHolder(holder)
		val root = holder.itemView as ViewGroup

		root.background = null
		root.clipChildren = false

		val summary = holder.summary
		val summaryParams = summary.layoutParams as ConstraintLayout.LayoutParams

		summaryParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
		// Converts 40 dp to pixels, so a density of 2.0 gives an 80 px margin.
		summaryParams.bottomMargin = (40 * root.resources.displayMetrics.density).toInt()

		summary.layoutParams = summaryParams

		val title = holder.title
		val titleParams = title.layoutParams as ConstraintLayout.LayoutParams

		titleParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

		title.layoutParams = titleParams

		holder.divider?.also {
			val params = it.layoutParams as ConstraintLayout.LayoutParams
			params.bottomMargin = 0
			it.layoutParams = params
		}

		val seekbarView = holder.seekBarSpace as Space

		// the seek bar is inflated once and then kept in the space's tag
		val seekbar: ModernSeekBar = seekbarView.tag as? ModernSeekBar ?: run {
			LayoutInflater.from(seekbarView.context)
				.inflate(R.layout.map_preference_widget_seekbar, root)
				.findViewById<ModernSeekBar>(android.R.id.progress)!!
		}

		// The label is cached on the seek bar's tag at the end of a bind, so later binds skip the
		// lookup.
		val valueLabel: TextView = seekbar.tag as? TextView ?: root.findViewById(R.id.pref_seekbar_value)!!

		seekbar.isEnabled = enabled
		val minV = minValue
		val step = step

		// Integer division drops any remainder, so a value of 27 with min 10 and step 5 shows as
		// position 3.
		seekbar.max = (maxValue - minV) / step
		seekbar.progress = (value - minV) / step
		seekbar.hasTickMarks = false
		val default = defaultValue
		if (default != null) {
			seekbar.setDefault((default - minV) / step)
		}

		// Each bind replaces the listener with one holding this holder's views.
		seekbar.setOnSeekBarChangeListener(SeekBarChangeListener(SeekBarListenerState(this, holder, seekbar, valueLabel)))
		seekbarView.tag = seekbar

		valueLabel.isEnabled = enabled

		// valueTransform is lateinit, so it must be assigned before the first bind or reading it
		// throws.
		valueLabel.text = valueTransform.transform(value) as CharSequence

		seekbar.tag = valueLabel
	}

}
