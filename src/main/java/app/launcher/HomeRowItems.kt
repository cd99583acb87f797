package app.launcher

import android.content.ComponentName
import android.content.Context
import android.os.UserHandle

// The home list's rows that HomeScreenController builds (their holders and layouts are not in the
// tree: the page's adapter registers holders per view type, HomeRowHolders.kt and
// WidgetStackHolder.kt). View types and ranks: GUESS (4 is Element's, the drawer's app rows, so the
// at-a-glance row takes 1).

/**
 * The clock and calendar row: shown clock/calendar, whether it swapped places with the widget
 * stack (then it sorts below the stack), and the clock's width (-2 while swapped).
 */
class AtAGlanceItem(
    @JvmField val showClock: Boolean,
    @JvmField val showCalendar: Boolean,
    @JvmField val swapped: Boolean,
    @JvmField val clockWidth: Int,
    @JvmField val host: IconEditor,
    @JvmField val context: Context,
    @JvmField val layoutSettings: Any,
    @JvmField val widgetsLoaded: Any,
    @JvmField val widgetStack: Any,
    @JvmField val fontManager: Any,
    @JvmField val colorManager: Any,
    @JvmField val calendarRepository: Any
) : HomeListRow(1, if (swapped) 2 else 0) {
    override fun contentEquals(other: Any?): Boolean =
        other is AtAGlanceItem && other.showClock == showClock && other.showCalendar == showCalendar &&
            other.swapped == swapped && other.clockWidth == clockWidth

    /**
     * The clock's time and date in the home clock's patterns (the Launcher clock, refreshed on each
     * time tick), the calendar's current appointment, the weather and the battery level while the layout
     * settings show them.
     */
    override fun bindViewHolder(holder: ContextViewHolder) {
        holder as AtAGlanceHolder
        val clock = org.koin.core.context.GlobalContext.get().get<TimeFormatter>() as Launcher
        holder.clock.visibility = if (showClock) android.view.View.VISIBLE else android.view.View.GONE
        holder.clock.text = clock.currentTime
        holder.date.visibility = if (showCalendar) android.view.View.VISIBLE else android.view.View.GONE
        holder.date.text = android.text.format.DateFormat.format(clock.datePattern, clock.calendar)
        // The calendar's current appointment (the provider's agenda): its title and when it runs.
        val agenda = (calendarRepository as CalendarAppointmentsProvider).agenda
        holder.agenda.visibility = if (showCalendar && agenda != null) android.view.View.VISIBLE else android.view.View.GONE
        if (agenda != null) {
            holder.agenda.text = agenda.first.title + agenda.formatAt(System.currentTimeMillis())
        }
        // The weather now (the forecast's current conditions) while the weather is on; a forecast
        // that has expired is fetched again, and the row is drawn again when it arrives.
        val weather = if ((layoutSettings as HomeTopPaddingController).weatherEnabled)
            org.koin.core.context.GlobalContext.get().get<WeatherRepository>() else null
        weather?.refreshIfExpired()
        val forecast = weather?.forecast()
        holder.weather.visibility = if (forecast != null) android.view.View.VISIBLE else android.view.View.GONE
        if (forecast != null) {
            val unit = if (forecast.useMetricSystem) TemperatureUnit.CELSIUS else TemperatureUnit.FAHRENHEIT
            val current = forecast.forecast.current
            holder.weather.text = listOfNotNull(WeatherIconMapper.formatTemperature(unit.fromCelsius(current.temperature)),
                current.conditions.firstOrNull()?.description?.takeIf { it.isNotEmpty() }).joinToString(" ")
        }
        val showBattery = (layoutSettings as HomeTopPaddingController).showBattery
        holder.battery.visibility = if (showBattery) android.view.View.VISIBLE else android.view.View.GONE
        if (showBattery) {
            val capacity = context.getSystemService(android.os.BatteryManager::class.java)
                ?.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 100
            // The battery preview's rule (ClockBindingBlock): a capacity the device cannot tell
            // (Integer.MIN_VALUE) or out of 0..100 shows as full.
            val level = if (capacity in 0..100) capacity else 100
            holder.battery.text = "$level%"
        }
    }
}

/**
 * The home widget stack: its widgets (only the first without Pro, HomeScreenController decides),
 * the clock width it leaves beside it when swapped (0 otherwise), and whether it fills the screen.
 */
class WidgetStackItem(
    stack: List<*>,
    @JvmField val clockWidth: Int,
    @JvmField val fillScreen: Boolean,
    @JvmField val host: HomeItemHost,
    @JvmField val listener: WidgetUpdateListener
) : HomeListRow(9, 1) {
    @JvmField val widgets: List<HomeWidget> = stack.filterIsInstance<HomeWidget>()

    // A widget stored again (a new id or flags after a restore) is a new item with the same key, so
    // the widgets are compared by identity.
    override fun contentEquals(other: Any?): Boolean =
        other is WidgetStackItem && other.widgets.size == widgets.size &&
            other.widgets.indices.all { other.widgets[it] === widgets[it] } && other.clockWidth == clockWidth &&
            other.fillScreen == fillScreen

    override fun bindViewHolder(holder: ContextViewHolder) {
        (holder as WidgetStackHolder).bind(widgets)
    }
}

/** A home row of a stored shortcut (its app or user changing redraws it). */
abstract class ShortcutListItem(order: Int, @JvmField val launchItem: ShortcutItem) : AppListItem(order, launchItem, 10)

/** The activity a stored shortcut opens (its package and class), null when its row names none. */
val ShortcutItem.componentKey: ComponentName?
    get() = entry.className?.let { ComponentName(entry.packageName, it) }

/** The profile a stored shortcut belongs to. */
val ShortcutItem.user: UserHandle?
    get() = itemContext.userHandle

/** Picks from a widget-stack suggestion. */
object SuggestionUtils {
    /** The suggestion's first app (suggestions come best first), or null when it has none. */
    @JvmStatic
    fun top(apps: List<*>?): Any? = apps?.firstOrNull()
}
