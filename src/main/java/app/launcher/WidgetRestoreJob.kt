package app.launcher

import dralalio.launcher.widget.AppWidgetsRestoredReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

internal class WidgetRestoreJob(
  private val receiver: AppWidgetsRestoredReceiver,
  private val ids: IntArray,
  private val widgetIds: IntArray,
) {

  suspend operator fun invoke() {
    val model = receiver.model
    val items = model.getDockItemsCopy()
    // Works on a copy of the dock items, so the query does not read a list that changes during the
    // run.
    model.queryItems(16, SwitchLambda(ids, widgetIds, receiver, items, 1))
    // The home screen's widgets take the items made from the moved rows (the rows' keys stay, so
    // the change is forced).
    withContext(Dispatchers.Main) {
      val widgets = (GlobalContext.get().get<AppLifecycle>() as LauncherModelImpl).widgets
      widgets.setItems(widgets.items.map { model.findItem(it.key, false) ?: it }, true)
    }
  }
}
