/*
 * Loads a widget provider's preview drawable and label on the IO dispatcher, then puts them into
 * the given image and text views.
 */
package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun widgetPreviewLoader(iconView : AppCompatImageView,
                                         labelView : TextView,
                                         activity : AddItemActivity,
                                         info: AppWidgetProviderInfo) {
  // Preview and label are loaded in the background, the views are updated afterwards
  val (drawable, label) = withContext(Dispatchers.IO) {
    WidgetPreviewLoader.buildIcons(activity).run {
      loadAppWidget(info) to getLabel(info)
    }
  }
  // These assignments run after withContext returns, back in the calling coroutine's context, so
  // the views are never touched on the IO dispatcher.
  iconView.setImageDrawable(drawable)
  labelView.text = label
}
