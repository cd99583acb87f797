package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Loads what the widget picker and the pin-widget screen show of a provider: its preview image
 * (its icon when it has none) and its label, at the screen's density.
 */
open class WidgetPreviewLoader(@JvmField val context: Context) {
    @JvmField val density: Float = context.resources.displayMetrics.density

    fun loadAppWidget(info: AppWidgetProviderInfo): Drawable? =
        info.loadPreviewImage(context, 0) ?: info.loadIcon(context, 0)

    fun getLabel(info: AppWidgetProviderInfo): String = info.loadLabel(context.packageManager) ?: ""

    companion object {
        @JvmStatic fun buildIcons(context: Context): WidgetPreviewLoader = WidgetPreviewLoader(context)
    }
}

/** The pin dialog's preview loads (PinShortcutBinder): started in the activity's scope. */
object PinPreviewTasks {
    /** The pinned shortcut's icon, read off the main thread. */
    @JvmStatic fun shortcutIcon(iconView: androidx.appcompat.widget.AppCompatImageView,
                                activity: dralalio.launcher.shortcut.AddItemActivity,
                                record: ShortcutRecord): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        val density = activity.resources.displayMetrics.densityDpi
        val icon = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching {
                activity.getSystemService(android.content.pm.LauncherApps::class.java)
                        ?.getShortcutIconDrawable(record.info, density)
            }.getOrNull()
        }
        iconView.setImageDrawable(icon)
    }

    /** The pinned widget's preview image and label. */
    @JvmStatic fun widgetPreview(iconView: androidx.appcompat.widget.AppCompatImageView, labelView: android.widget.TextView,
                                 activity: dralalio.launcher.shortcut.AddItemActivity,
                                 info: AppWidgetProviderInfo): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        widgetPreviewLoader(iconView, labelView, activity, info)
    }
}
