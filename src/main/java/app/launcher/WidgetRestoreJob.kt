/*
 * Takes a copy of the model's dock items and hands it, along with both id arrays and the receiver,
 * to a SwitchLambda that the model's item query runs.
 */
package app.launcher

import dralalio.launcher.widget.AppWidgetsRestoredReceiver

internal class WidgetRestoreJob(
  private val receiver: AppWidgetsRestoredReceiver,
  private val ids: IntArray,
  private val widgetIds: IntArray,
) {

  suspend operator fun invoke() {
    val model = receiver.model
    val items = model.getDockItemsCopy()
    model.queryItems(16, SwitchLambda(ids, widgetIds, receiver, items, 1))
  }
}
