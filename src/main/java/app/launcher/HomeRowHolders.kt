package app.launcher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

// The home list's row holders (the tree has no layout or holder for them): HomeActivity registers
// them with the list's adapter by view type.

/** Inflates a row layout into the list. */
private fun inflate(parent: ViewGroup, layout: Int): View =
    LayoutInflater.from(parent.context).inflate(layout, parent, false)

/** The holder of a home app row: its icon (loaded off the list's binding), its label and its notifications. */
class HomeAppHolder private constructor(setup: ViewHolderSetup, view: View) :
    RevealAnimator(setup, view, view.findViewById<android.widget.TextView>(R.id.home_app_title)!!) {
    private val iconView: ImageView = view.findViewById<ImageView>(R.id.home_app_icon)!!
    private var iconJob: Job? = null

    private val dot: View = view.findViewById<View>(R.id.home_app_dot)!!
    private val preview: android.widget.TextView = view.findViewById<android.widget.TextView>(R.id.home_app_preview)!!

    /** The notification dot while the app has notifications, and the top one's title (the group's order) under the label. */
    fun showNotifications(titles: List<CharSequence?>) {
        dot.visibility = if (titles.isEmpty()) View.GONE else View.VISIBLE
        preview.visibility = if (titles.isEmpty()) View.GONE else View.VISIBLE
        preview.text = titles.firstOrNull()
    }

    override fun bindItem(item: AppInfo) {
        // The icon at the chosen icon size (ICON_SIZE_PERCENTAGE), as the list rows' holder sizes
        // its icon (ListItemViewHolder), and the label in the chosen font (as TypefaceTextHolder sets it).
        GlobalContext.get().get<IconSizeManager>().applyIconSize(iconView, 2)
        titleView.typeface = GlobalContext.get().get<FontManager>().fontSet.regular.typeface
        iconJob?.cancel()
        iconView.setImageDrawable(null)
        iconJob = (context as LifecycleOwner).lifecycleScope.launch {
            iconView.setImageDrawable(item.loadIconBadged(context))
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, setup: ViewHolderSetup): ContextViewHolder =
            HomeAppHolder(setup, inflate(parent, R.layout.home_app_row))
    }
}

/** The holder of the at-a-glance row: the clock, the date, the current appointment, the weather and the battery level, each shown as the row says. */
class AtAGlanceHolder private constructor(setup: ViewHolderSetup, view: View) : ContextViewHolder(setup, view, true) {
    @JvmField val clock: TextView = view.findViewById<TextView>(R.id.home_clock)!!
    @JvmField val date: TextView = view.findViewById<TextView>(R.id.home_date)!!
    @JvmField val agenda: TextView = view.findViewById<TextView>(R.id.home_agenda)!!
    @JvmField val battery: TextView = view.findViewById<TextView>(R.id.home_battery)!!
    @JvmField val weather: TextView = view.findViewById<TextView>(R.id.home_weather)!!

    // GUESS: a tap on the date opens the at-a-glance calendar sheet (CalendarSheet).
    init {
        date.setOnClickListener { CalendarSheet.show(it.context) }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, setup: ViewHolderSetup): ContextViewHolder =
            AtAGlanceHolder(setup, inflate(parent, R.layout.home_at_a_glance))
    }
}

/** The holder of a notice card (NoticeCard, view type 5): its text and its button. */
class NoticeCardHolder private constructor(setup: ViewHolderSetup, view: View) : ContextViewHolder(setup, view, true) {
    @JvmField val text: android.widget.TextView = view.findViewById<android.widget.TextView>(R.id.home_notice_text)!!
    @JvmField val button: android.widget.Button = view.findViewById<android.widget.Button>(R.id.home_notice_button)!!

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, setup: ViewHolderSetup): ContextViewHolder =
            NoticeCardHolder(setup, inflate(parent, R.layout.home_notice_card))
    }
}

/** Builds the media player row's holder (MediaViewHolder, view type 6) from its layout. */
object MediaRowHolder {
    @JvmStatic
    fun create(parent: ViewGroup, setup: ViewHolderSetup): ContextViewHolder =
        MediaViewHolder(setup, inflate(parent, R.layout.home_media_row))
}
