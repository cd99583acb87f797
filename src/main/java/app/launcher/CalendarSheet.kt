package app.launcher

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The at-a-glance calendar sheet: the tile list of CalendarTileSource (the appointments under their
 * days' headers, the weather strip while a forecast is loaded, and its button tiles: create event or
 * show appointments, the Pro promotion without Pro, back to the top) in a sheet titled
 * calendar_dialog_title, shown by the dialog navigator. Nothing in the sources builds the tile source
 * or shows its list; GUESS: a tap on the at-a-glance row's date opens it (the date switch's subtitle,
 * pref_calendar_agenda_launch_tip_short, tells of that launch). With READ_CALENDAR it lists the
 * appointments DataObserver reads; without it none, and it offers to show them in the calendar app
 * (CalendarTileSource.showAppointments; GUESS).
 */
object CalendarSheet {
    @JvmStatic
    fun show(context: Context) {
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ComponentActivity>().first()
        val koin = GlobalContext.get()
        val granted = (koin.get<SettingsNavigator>() as PermissionRequester).hasPermission(Manifest.permission.READ_CALENDAR)
        activity.lifecycleScope.launch {
            val now = System.currentTimeMillis()
            val events = if (!granted) emptyList() else try {
                withContext(Dispatchers.IO) { DataObserver(activity).load(koin.get<SharedPreferences>(), now) }
            } catch (e: SecurityException) {
                emptyList()
            }
            // The weather strip while the (Pro) weather is on and a forecast is loaded.
            val weather = koin.getOrNull<WeatherRepository>()?.forecast()?.buildOverview(now)
            val source = CalendarTileSource(
                CalendarState(weather, events), !granted, activity as ContextThemeWrapper, koin.get(),
                koin.get<TimeFormatter>() as TimeProvider, activity.lifecycleScope, koin.get(), koin.getOrNull(),
                koin.get(), koin.get(), koin.getOrNull(), TileCache(), koin.get(), koin.getOrNull(),
            )
            (koin.get<CacheableEntry>() as TaskDispatcher).showAlert { sheet: SurveySheet ->
                sheet.setTitle(activity.getText(R.string.calendar_dialog_title))
                sheet.setContentView(R.layout.dialog_sheet_recycler_view) { _: Any?, view: Any? ->
                    val list = (view as android.view.View).findViewById<RecyclerView>(R.id.id_2311)!!
                    list.layoutManager = LinearLayoutManager(activity)
                    list.adapter = source
                    Unit
                }
                Unit
            }
        }
    }
}
