package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import dralalio.launcher.savesystem.Database
import java.io.ByteArrayOutputStream

/**
 * Builds the launcher's Shortcut rows from what the launcher-apps service reports
 * (ActivityNavigator.buildRepository makes a new one on each call; UiCallback 0 stores the rows
 * it builds for every profile's shortcuts). The label goes through the label engine ([labels]:
 * search words and drawer section); the icon is drawn at the launcher's icon size ([iconSizes],
 * IconSizeManager) and kept as PNG bytes.
 */
class ItemBuilder(
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val database: Database,
    @JvmField val profiles: UserProfileManager,
    @JvmField val iconSizes: Home,
    @JvmField val labels: BuilderContext,
) {
    /**
     * A new Shortcut row (id 0: the database gives it one) of a deep shortcut, with [flags]. The
     * source names no user, so the row belongs to the launcher's own profile (GUESS).
     */
    fun build(source: ShortcutIconSource, flags: Int): ItemEntry {
        val component = source.component
        val label = source.title?.toString() ?: ""
        val size = (iconSizes as? IconSizeManager)?.defaultIconSize?.takeIf { it > 0 } ?: 0
        val icon = runCatching { source.loadDrawable(size) }.getOrNull()?.let { drawable ->
            val w = drawable.intrinsicWidth.coerceAtLeast(1)
            val h = drawable.intrinsicHeight.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, w, h)
            drawable.draw(Canvas(bitmap))
            ByteArrayOutputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.toByteArray()
            }
        }
        return ItemEntry(0, component?.packageName ?: "", component?.className, profiles.mySerialNumber,
            source.identifier ?: source.key ?: "", source.intents?.joinToString("\n") { it.toUri(0) } ?: "",
            source.category ?: "", label, null, labels.wordBreaks(label), labels.getMask(label), flags, null,
            System.currentTimeMillis(), ShortcutItem.SOURCE_DEEP, 0, 0, 0, null, source.description?.toString(), 0, null
        ).also { it.icon = icon }
    }

    /**
     * Gives a stored item [label] as its own label (its first label is kept as originalLabel);
     * null gives it back its first label (AppInfoUpdateTask).
     */
    fun setLabel(entry: ItemEntry, label: String?) {
        if (label != null && entry.originalLabel == null) entry.originalLabel = entry.label
        val shown = label ?: entry.originalLabel ?: entry.label
        entry.label = shown
        entry.title = labels.wordBreaks(shown)
        entry.sectionLabel = labels.getMask(shown)
    }

    companion object {
        @JvmStatic
        fun build(builder: ItemBuilder, source: ShortcutIconSource, flags: Int): ItemEntry = builder.build(source, flags)
    }
}
