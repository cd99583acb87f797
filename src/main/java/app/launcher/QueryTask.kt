package app.launcher

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The item repository's transaction runner (ItemManager.queryItems, AppCache.queryItems): one
 * block of edits runs on the IO dispatcher inside one database transaction, with an
 * [UpdateCallback] that writes the rows (App, Widget, Shortcut, or a Shortcut's partial columns)
 * and keeps ItemManager's in-memory items in step. [kind] only tells the callers' edits apart.
 * The sorted app list is dropped after each run, so the next reader sorts again.
 */
class QueryTask(private val manager: ItemManager) {

    suspend fun run(kind: Int, block: ValueTransform): Any? = withContext(Dispatchers.IO) {
        val writer = Writer()
        try {
            manager.database.runInTransaction(Callable { block.transform(writer) })
        } finally {
            manager.invalidateSortCache()
        }.also {
            // After the app-list reload (LauncherTask's kind 20) the lists take the apps it stored
            // anew, as after a rename (ItemRenamer), so home's rows load their icons again.
            val reloaded = writer.reloaded.toSet()
            if (kind == 20 && reloaded.isNotEmpty()) Handler(Looper.getMainLooper()).post {
                (GlobalContext.get().get<AppLifecycle>() as FeedStore).onItemsUpdated(reloaded)
            }
        }
    }

    private inner class Writer : UpdateCallback {
        /** The apps placed anew from whole App rows (the reload's). */
        val reloaded = ArrayList<AppInfo>()
        private val db: SupportSQLiteDatabase get() = manager.database.openHelper.writableDatabase

        override fun save(row: Any?) {
            when (row) {
                is LoadedItem -> {
                    writeApp(row.index, appValues(row.packageName, row.className, row.user, row.flags, row.iconColor,
                        row.versionCode, row.installDate, row.addedToDbDate, row.lastUpdatedDate, row.label, row.title,
                        row.categories, row.storeCat, row.usage, row.customIconId, row.sectionLabel).apply { put("rank", row.rank) })
                    manager.placeSlotItem(AppShortcutItem(row, manager.gridInfo.columns, manager.gridInfo.rows))
                }
                is AppEntry -> {
                    // The whole App row (the app-list reload; AppEntry's column layout, see its
                    // userSerial): stored and placed as the LoadedItem of its columns, then its icon.
                    // A new activity's entry (id 0) takes the next App id (the ids are the item
                    // store's slots).
                    if (row.entryId == 0) {
                        row.entryId = db.query("SELECT COALESCE(MAX(id), 0) + 1 FROM App").use { it.moveToFirst(); it.getInt(0) }
                    }
                    save(LoadedItem(row.entryId, row.packageName, row.activityName, row.createdAt, row.versionCode,
                        row.dataSize, row.updatedAt, row.lastUsed, row.size, row.lastOpened, row.label ?: "",
                        row.callback, row.rankScore, row.category, row.sortOrder, row.slot, row.extraId,
                        row.iconUrl ?: "#"))
                    manager.getSlotItem(row.entryId, false)?.let { reloaded.add(it) }
                    db.update("App", SQLiteDatabase.CONFLICT_NONE,
                        ContentValues().apply { put("icon", row.iconBytes ?: ByteArray(0)) }, "id = ?", arrayOf<Any>(row.entryId))
                }
                is AppRow -> {
                    writeApp(row.id, appValues(row.packageName, row.className, row.user, row.flags, row.iconColor,
                        row.versionCode, row.installDate, row.addedToDbDate, row.lastUpdatedDate, row.label, row.title,
                        row.categories, row.storeCat, row.usage, row.customIconId, row.sectionLabel))
                    // The stored app follows its row (a hidden or disabled app leaves the lists at once).
                    if (manager.getSlotItem(row.id, false) != null) {
                        manager.placeSlotItem(AppShortcutItem(LoadedItem(row.id, row.packageName, row.className, row.user,
                            row.flags, row.iconColor, row.versionCode, row.installDate, row.addedToDbDate,
                            row.lastUpdatedDate, row.label ?: "", row.title, row.categories, row.storeCat, row.usage, 0,
                            row.customIconId, row.sectionLabel ?: "#"), manager.gridInfo.columns, manager.gridInfo.rows))
                    }
                }
                is UsageRecord -> {
                    db.insert("Widget", SQLiteDatabase.CONFLICT_REPLACE, widgetValues(row))
                    manager.placeDockItem(AppUsageEntry(row, manager.itemFactory.provider))
                }
                is ItemEntry -> {
                    db.insert("Shortcut", SQLiteDatabase.CONFLICT_REPLACE, shortcutValues(row))
                    replacePinned(row.id, manager.converter.convert(row))
                }
                is IconRequestParams -> {
                    val values = ContentValues().apply {
                        put("package_name", row.packageName)
                        put("class_name", row.className)
                        put("user", row.user)
                        put("shortcut_id", row.shortcutId)
                        put("launch_intents", row.launchIntents)
                        put("label", row.label)
                        put("normalized_label", LauncherLabelConverter.toString(row.title))
                        put("section_label", row.sectionLabel)
                        put("flags", row.flags)
                        put("type", row.type)
                        put("usage", row.usage)
                        put("custom_icon_id", row.customIconId)
                    }
                    db.update("Shortcut", SQLiteDatabase.CONFLICT_NONE, values, "id = ?", arrayOf<Any>(row.id))
                    replacePinned(row.id, manager.converter.convert(row))
                }
                is PackageEntry -> {
                    val values = ContentValues().apply {
                        put("custom_icon_id", row.iconUrl)
                        put("icon", row.iconBytes)
                    }
                    db.update("App", SQLiteDatabase.CONFLICT_NONE, values, "id = ?", arrayOf<Any>(row.entryId))
                }
                is BadgeRecord -> db.update("Shortcut", SQLiteDatabase.CONFLICT_NONE,
                    ContentValues().apply { put("icon", row.data) }, "id = ?", arrayOf<Any>(row.id))
                null -> {}
                else -> throw IllegalArgumentException("Not a row of the item store: ${row.javaClass.name}")
            }
        }

        override fun delete(id: InstanceIdentifier) {
            val args = arrayOf<Any>(id.sub)
            when (id.typ) {
                0 -> {
                    db.delete("App", "id = ?", args)
                    manager.clearSlot(id.sub)
                }
                1 -> {
                    db.delete("Widget", "id = ?", args)
                    manager.removeDockItem(id.sub)
                }
                2 -> {
                    db.delete("Shortcut", "id = ?", args)
                    manager.removePinnedItem(id.sub)
                }
            }
        }

        override fun insert(row: Any?): Any? = when (row) {
            is ItemEntry -> {
                val values = shortcutValues(row)
                if (row.id == 0) values.remove("id")
                val id = db.insert("Shortcut", SQLiteDatabase.CONFLICT_REPLACE, values).toInt()
                manager.database.getBadges().findById(id)?.let { stored ->
                    manager.converter.convert(stored).also { replacePinned(id, it) }
                }
            }
            is UsageRecord -> {
                // A new widget's row (id 0: WidgetInstallAction) takes the next Widget id.
                val stored = if (row.id != 0) row else UsageRecord(
                    db.query("SELECT COALESCE(MAX(id), 0) + 1 FROM Widget").use { it.moveToFirst(); it.getInt(0) },
                    row.packageName, row.className, row.user, row.timeStamp, row.widgetId, row.label, row.title,
                    row.sectionLabel, row.width, row.height, row.flags).also { it.alignment = row.alignment }
                save(stored)
                manager.findItem(InstanceIdentifier(stored.id, 1), false)
            }
            is LoadedItem -> {
                save(row)
                manager.findItem(InstanceIdentifier(row.index, 0), false)
            }
            else -> {
                save(row)
                null
            }
        }

        override fun cachedItem(item: Any?): Any? = when (item) {
            is AppInfo -> manager.resolveExisting(item)
            is InstanceIdentifier -> manager.findItem(item, false)
            else -> null
        }

        override fun resolveType(typeId: Int): Any? = manager.findItem(InstanceIdentifier(typeId, DataItem.TYPE), false)

        override fun itemChanged(item: Any?) {
            manager.invalidateSortCache()
        }

        /** An App row keeps its stored icon: the row is updated in place, or added with none yet. */
        private fun writeApp(id: Int, values: ContentValues) {
            if (db.update("App", SQLiteDatabase.CONFLICT_NONE, values, "id = ?", arrayOf<Any>(id)) == 0) {
                values.put("id", id)
                values.put("icon", ByteArray(0))
                if (!values.containsKey("rank")) values.put("rank", 0)
                db.insert("App", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
        }

        private fun replacePinned(id: Int, item: AppInfo) {
            synchronized(manager) {
                manager.removePinnedItem(id)
                manager.pinnedItems.add(item)
            }
        }
    }

    private fun appValues(packageName: String, className: String, user: Long, flags: Int, iconColor: Int,
                          versionCode: Long, installDate: Long, addedToDbDate: Long, lastUpdatedDate: Long,
                          label: String, title: ItemTitle?, categories: Long, storeCat: Int, usage: Int,
                          customIconId: Long?, sectionLabel: String?) = ContentValues().apply {
        put("package_name", packageName)
        put("class_name", className)
        put("user", user)
        put("flags", flags)
        put("icon_color", iconColor)
        put("version_code", versionCode)
        put("install_date", installDate)
        put("added_to_db_date", addedToDbDate)
        put("last_updated_date", lastUpdatedDate)
        put("label", label)
        put("normalized_label", LauncherLabelConverter.toString(title))
        put("categories", categories)
        put("store_cat", storeCat)
        put("usage", usage)
        put("custom_icon_id", customIconId)
        put("section_label", sectionLabel ?: "#")
    }

    private fun widgetValues(row: UsageRecord) = ContentValues().apply {
        put("id", row.id)
        put("package_name", row.packageName)
        put("class_name", row.className)
        put("user", row.user)
        put("time_stamp", row.timeStamp)
        put("widget_id", row.widgetId)
        put("width", row.width)
        put("height", row.height)
        put("alignment", row.alignment)
        put("label", row.label)
        put("normalized_label", LauncherLabelConverter.toString(row.title))
        put("flags", row.flags)
        put("section_label", row.sectionLabel ?: "#")
    }

    private fun shortcutValues(row: ItemEntry) = ContentValues().apply {
        put("id", row.id)
        put("package_name", row.packageName)
        put("class_name", row.className)
        put("user", row.user)
        put("shortcut_id", row.shortcutId)
        put("launch_intents", row.launchIntents)
        put("categories", row.categories)
        put("label", row.label)
        put("original_label", row.originalLabel)
        put("normalized_label", LauncherLabelConverter.toString(row.title))
        put("section_label", row.sectionLabel ?: "#")
        put("flags", row.flags)
        put("original_icon", row.originalIcon)
        put("time_stamp", row.timeStamp)
        put("type", row.type)
        put("fallback_app_id", row.fallbackAppId)
        put("app_id", row.appId)
        put("usage", row.usage)
        put("icon_res", row.iconRes)
        put("long_label", row.longLabel)
        put("rank", row.rank)
        put("custom_icon_id", row.customIconId)
        put("icon", row.icon)
        put("icon_not_badged", row.iconNotBadged)
        put("original_icon_color", row.originalIconColor)
        put("icon_color", row.iconColor)
    }
}
