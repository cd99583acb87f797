package dralalio.launcher.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.launcher.AboutStore
import app.launcher.ItemManager
import app.launcher.KoinAware
import app.launcher.WidgetRestoreJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Receives AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED: after a restore the widget host hands
 * out new ids, and WidgetRestoreJob moves the dock's widgets from each old id to its new one
 * (SwitchLambda case 1 reads the two arrays in parallel and the widget binder's AppWidgetManager).
 */
class AppWidgetsRestoredReceiver : BroadcastReceiver(), KoinAware {

    val model: ItemManager by inject()

    @JvmField
    val binder: Lazy<AboutStore> = inject()

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED) return
        val oldIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS) ?: return
        val newIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS) ?: return
        // The arrays are parallel: a mismatch would map ids to the wrong widgets.
        if (oldIds.size != newIds.size) return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                WidgetRestoreJob(this@AppWidgetsRestoredReceiver, oldIds, newIds)()
            } finally {
                pending.finish()
            }
        }
    }
}
