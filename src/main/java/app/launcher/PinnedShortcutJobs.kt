package app.launcher

import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.content.pm.ShortcutInfo
import dralalio.launcher.savesystem.Database
import dralalio.launcher.shortcut.ShortcutCreationException
import dralalio.launcher.util.SwitchCaseException
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The pinned-shortcut work PinnedShortcutManager starts: its coroutine jobs, the transaction
// blocks it runs through the item repository (AppCache.queryItems hands each an UpdateCallback)
// and the sync of the system pin states (ShortcutSyncTask).

/** LauncherApps.ShortcutQuery flags: pinned shortcuts; an app's own (dynamic and manifest) ones. */
private const val QUERY_PINNED = 2
private const val QUERY_APP = 1 or 8

/** The preference that holds the Shortcut row id of an installed shortcut still to be placed. */
const val PREF_PENDING_SHORTCUT = "dralalio.launcher.key.PENDING_SHORTCUT"

private val PinnedShortcutManager.launcher: ShortcutCallback
    get() = userProfileManager as ShortcutCallback

private fun sectionOf(label: String): String {
    val c = label.firstOrNull { !it.isWhitespace() } ?: return "#"
    return if (c.isLetter()) c.uppercaseChar().toString() else "#"
}

private fun iconBytes(drawable: Drawable?): ByteArray? {
    drawable ?: return null
    val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) drawable.bitmap else {
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            drawable.setBounds(0, 0, w, h)
            drawable.draw(Canvas(it))
        }
    }
    return ByteArrayOutputStream().use { out ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.toByteArray()
    }
}

/** A new Shortcut row (id 0: the database gives it one). */
fun newShortcutEntry(packageName: String, className: String?, user: Long, shortcutId: String, intents: List<Intent>,
                     label: String, longLabel: String?, flags: Int, type: Int, icon: ByteArray?, rank: Int): ItemEntry =
    ItemEntry(0, packageName, className, user, shortcutId, intents.joinToString("\n") { it.toUri(0) }, "", label, null,
            TextMarkers.annotateMarkers(label), sectionOf(label), flags, null, System.currentTimeMillis(), type, 0, 0, 0,
            null, longLabel, rank, null).also { it.icon = icon }

/** The same row with other flags. */
fun ItemEntry.withFlags(flags: Int): ItemEntry =
    ItemEntry(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, title,
            sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank,
            customIconId).also {
        it.icon = icon
        it.iconNotBadged = iconNotBadged
        it.iconColor = iconColor
        it.originalIconColor = originalIconColor
    }

/** A deep shortcut to store: what LauncherApps reports, its row if stored already, its icon. */
class DeepShortcutRow(@JvmField val record: ShortcutRecord, @JvmField val existing: ItemEntry?, @JvmField val icon: ByteArray?)

/** Reads what storing a deep shortcut needs, outside the transaction (DAO reads refuse to run in one). */
private fun readDeepShortcut(manager: PinnedShortcutManager, record: ShortcutRecord): DeepShortcutRow {
    val existing = manager.appCache.findShortcut(record.userSerial, record.packageName, record.shortcutId)
    val icon = if (existing != null) null else try {
        val density = manager.launcher.context.resources.displayMetrics.densityDpi
        iconBytes(manager.launcher.launcherApps.getShortcutIconDrawable(record.info, density))
    } catch (e: RuntimeException) {
        null
    }
    return DeepShortcutRow(record, existing, icon)
}

private suspend fun storeDeepShortcut(manager: PinnedShortcutManager, record: ShortcutRecord, pinnedInSystem: Boolean): ShortcutItem? {
    val row = withContext(Dispatchers.IO) { readDeepShortcut(manager, record) }
    return manager.databaseWriter.queryItems(13, ItemManagerOps(4, row, manager, pinnedInSystem)) as ShortcutItem?
}

/** Transaction blocks on one item: 1 removes its row (and the item). */
class ItemOps(private val item: ShortcutItem, private val op: Int) : ValueTransform {
    override fun transform(obj: Any?): Any? {
        val callback = obj as UpdateCallback
        when (op) {
            1 -> callback.delete(item.key)
            else -> throw SwitchCaseException(op)
        }
        return Unit
    }
}

/**
 * The manager's own blocks: 0 takes the pending installed shortcut (a pair of the item, or null,
 * and whether it still has to be placed); 1 is the throttled reload of the system pin states.
 */
class ManagerOps(private val manager: PinnedShortcutManager, private val op: Int) : ValueTransform {
    override fun transform(obj: Any?): Any? = when (op) {
        0 -> {
            val callback = obj as UpdateCallback
            val prefs = manager.sharedPreferences
            val id = prefs.getInt(PREF_PENDING_SHORTCUT, 0)
            val item = if (id == 0) null else callback.cachedItem(InstanceIdentifier(id, 2)) as ShortcutItem?
            if (id != 0) prefs.edit().remove(PREF_PENDING_SHORTCUT).apply()
            if (item != null && item.hidden) {
                val flags = item.rowFlags and ShortcutItem.FLAG_PENDING.inv()
                callback.save(item.entry.withFlags(flags))
                item.rowFlags = flags
                callback.itemChanged(item)
            }
            Pair(item, item != null && !item.isInAppList())
        }
        1 -> manager.updateNougatShortcuts(emptySet())
        else -> throw SwitchCaseException(op)
    }
}

/**
 * Blocks that store shortcuts: 2 a legacy shortcut from a result or install intent (flag: kept
 * pending until placed), 3 the user's pin of an item (flag: pinned), 4 a deep shortcut
 * (DeepShortcutRow; flag: pinned in the system), 5 rows of a sync (flag: silent, no redraw).
 */
class ItemManagerOps(private val kind: Int, private val arg: Any?, private val manager: PinnedShortcutManager?,
                     private val flag: Boolean) : ValueTransform {
    override fun transform(obj: Any?): Any? {
        val callback = obj as UpdateCallback
        return when (kind) {
            2 -> {
                val m = manager!!
                val data = arg as Intent
                @Suppress("DEPRECATION")
                val target = data.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)
                        ?: throw ShortcutCreationException("no shortcut intent")
                @Suppress("DEPRECATION")
                val name = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME) ?: ""
                @Suppress("DEPRECATION")
                val bitmap = data.getParcelableExtra<Parcelable>(Intent.EXTRA_SHORTCUT_ICON) as? Bitmap
                val icon = bitmap?.let { iconBytes(BitmapDrawable(m.launcher.context.resources, it)) }
                val pkg = target.component?.packageName ?: target.`package` ?: ""
                val user = m.userProfiles.getSerialNumber(m.userProfiles.myUser)
                var flags = ShortcutItem.FLAG_PINNED_BY_USER
                if (flag) flags = flags or ShortcutItem.FLAG_PENDING
                val row = newShortcutEntry(pkg, target.component?.className, user, target.toUri(0), listOf(target),
                        name, null, flags, ShortcutItem.SOURCE_LEGACY, icon, 0)
                val item = callback.insert(row) as ShortcutItem?
                if (flag && item != null) {
                    m.sharedPreferences.edit().putInt(PREF_PENDING_SHORTCUT, item.key.sub).apply()
                }
                item
            }
            3 -> {
                val item = arg as ShortcutItem
                val bits = ShortcutItem.FLAG_PINNED_BY_USER or ShortcutItem.FLAG_IN_APP_LIST
                val flags = if (flag) item.rowFlags or bits else item.rowFlags and bits.inv()
                callback.save(item.entry.withFlags(flags))
                item.rowFlags = flags
                callback.itemChanged(item)
                item
            }
            4 -> {
                val row = arg as DeepShortcutRow
                val record = row.record
                val existing = row.existing
                if (existing != null) {
                    val flags = if (flag) existing.flags or ShortcutItem.FLAG_PINNED_IN_SYSTEM else existing.flags
                    if (flags != existing.flags) callback.save(existing.withFlags(flags))
                    val item = callback.cachedItem(InstanceIdentifier(existing.id, 2)) as ShortcutItem?
                    item?.rowFlags = flags
                    item
                } else {
                    val info = record.info
                    val flags = if (flag) ShortcutItem.FLAG_PINNED_IN_SYSTEM else 0
                    val intents = info.intents?.toList() ?: emptyList()
                    callback.insert(newShortcutEntry(record.packageName, info.activity?.className, record.userSerial,
                            record.shortcutId, intents, record.label ?: "", info.longLabel?.toString(), flags,
                            ShortcutItem.SOURCE_DEEP, row.icon, info.rank)) as ShortcutItem?
                }
            }
            5 -> {
                for (row in arg as List<*>) {
                    row as ItemEntry
                    callback.save(row)
                    val item = callback.cachedItem(InstanceIdentifier(row.id, 2)) as? ShortcutItem ?: continue
                    item.rowFlags = row.flags
                    if (!flag) callback.itemChanged(item)
                }
                Unit
            }
            else -> throw SwitchCaseException(kind)
        }
    }
}

/**
 * Brings the stored deep shortcuts of some packages (all, when the set is empty) in step with
 * the shortcuts LauncherApps reports pinned: the pinned-in-system flag of each row follows it.
 * Starts on its scope when made. With full unset only the user's pins are synced; silent leaves
 * the views as they are.
 */
class ShortcutSyncTask(
    private val full: Boolean,
    private val silent: Boolean,
    private val packages: Set<PackageUserId>,
    private val database: Database,
    scope: CoroutineScope,
    private val iconCache: IconCache,
    private val launcherApps: IconService,
    private val profiles: UserProfileManager,
    private val writer: AppCache,
) {
    init {
        scope.launch(Dispatchers.IO) { run() }
    }

    private suspend fun run() {
        val callback = launcherApps as ShortcutCallback
        // Without shortcut access the stored states are kept rather than all cleared.
        if (!callback.isShortcutManagerReady()) return
        val rows = database.getShortcutDao().getAll().filter { row ->
            row.type == ShortcutItem.SOURCE_DEEP &&
                (full || (row.flags and ShortcutItem.FLAG_PINNED_BY_USER) != 0) &&
                (packages.isEmpty() || PackageUserId(row.packageName, row.user) in packages)
        }
        val changed = ArrayList<ItemEntry>()
        for ((key, packageRows) in rows.groupBy { PackageUserId(it.packageName, it.user) }) {
            val user = profiles.getUserHandleForSerialNumber(key.userSerial) ?: continue
            val pinned = ShortcutCallback.getShortcuts(callback, QUERY_PINNED, key.packageName, user, null, 16)
                    .map { (it as ShortcutRecord).shortcutId }.toSet()
            for (row in packageRows) {
                val flags = if (row.shortcutId in pinned) row.flags or ShortcutItem.FLAG_PINNED_IN_SYSTEM
                        else row.flags and ShortcutItem.FLAG_PINNED_IN_SYSTEM.inv()
                if (flags != row.flags) changed.add(row.withFlags(flags))
            }
        }
        if (changed.isNotEmpty()) writer.queryItems(15, ItemManagerOps(5, changed, null, silent))
    }
}

/** Reloads the system pin states, throttled: start and every change of the default launcher ask. */
fun ReloadShortcutsJob(manager: PinnedShortcutManager): suspend CoroutineScope.() -> Unit = {
    manager.throttledTask.schedule()
}

/** Pins or unpins one deep shortcut in the system: the package's pinned set with it added or removed. */
fun ChangePinnedStateJob(manager: PinnedShortcutManager, key: AppDetailsTarget, item: ShortcutItem,
                         pin: Boolean): suspend CoroutineScope.() -> Unit = {
    val callback = manager.launcher
    val ids = ShortcutCallback.getShortcuts(callback, QUERY_PINNED, key.packageName, key.user, null, 16)
            .map { (it as ShortcutRecord).shortcutId }.toMutableSet()
    if (pin) ids.add(item.shortcutId) else ids.remove(item.shortcutId)
    try {
        callback.launcherApps.pinShortcuts(key.packageName, ids.toList(), key.user)
    } catch (e: SecurityException) {
        ErrorReporter.reportWithMessage(e, "Failed to make shortcut manager call")
    } catch (e: IllegalStateException) {
        ErrorReporter.reportWithMessage(e, "Failed to make shortcut manager call")
    }
}

/** The app's own deep shortcuts of the item's activity, enabled ones, in the app's order, stored. */
fun LoadDeepShortcutsJob(manager: PinnedShortcutManager, item: AppShortcutItem): suspend CoroutineScope.() -> List<AppInfo> = {
    val component = item.componentInfo
    val records = ShortcutCallback.getShortcuts(manager.launcher, QUERY_APP, component.packageName, component.user, null, 16)
            .map { it as ShortcutRecord }
            .filter { it.isEnabled && (it.info.activity == null || it.info.activity == component.componentName) }
            .sortedBy { it.info.rank }
    records.mapNotNull { storeDeepShortcut(manager, it, it.isPinned) }
}

/** The last step of placing a pending shortcut: a deep shortcut is pinned in the system too. */
fun FinishPendingShortcutJob(manager: PinnedShortcutManager, item: ShortcutItem): suspend CoroutineScope.() -> ShortcutItem = {
    if (item.sourceType == ShortcutItem.SOURCE_DEEP) {
        try {
            manager.changeShortcutPinnedState(item, true)
        } catch (e: RuntimeException) {
            ErrorReporter.report(e)
        }
    }
    item
}

/** Accepts a pin request (the system pins the shortcut) and stores it as the user's pin. */
fun AcceptPinRequestJob(manager: PinnedShortcutManager, request: LauncherApps.PinItemRequest, shortcutInfo: ShortcutInfo,
                        target: AppDetailsTarget): suspend CoroutineScope.() -> ShortcutItem? = {
    val accepted = withContext(Dispatchers.IO) { request.accept() }
    if (!accepted) throw ShortcutCreationException("Pin item request was not accepted")
    storePinnedShortcut(manager, shortcutInfo, target)
}

/** Stores a shortcut the system has pinned for the launcher as the user's pin (it joins the app list). */
suspend fun storePinnedShortcut(manager: PinnedShortcutManager, shortcutInfo: ShortcutInfo, target: AppDetailsTarget): ShortcutItem? {
    val record = ShortcutRecord(manager.userProfiles, manager.userProfileManager, shortcutInfo)
    val item = storeDeepShortcut(manager, record, true)
    if (item != null) {
        manager.databaseWriter.queryItems(14, ItemManagerOps(3, item, manager, true))
        manager.updateNougatShortcuts(setOf(PackageUserId(target.packageName, manager.userProfiles.getSerialNumber(target.user))))
    }
    return item
}

/**
 * What AddItemActivity hands an accepted shortcut pin request to (ShortcutCreator): the shortcut
 * the system has just pinned is stored as the user's pin, as an accepted request of
 * PinnedShortcutManager.handlePinRequest is, and placed at the head of the favourites; a widget
 * request is bound for home, not for a pop-up (action false).
 */
class PinnedShortcutCreator(private val manager: PinnedShortcutManager, private val scope: CoroutineScope) : ShortcutCreator {
    override fun getAction(): Boolean = false

    override fun removePinnedShortcut(info: ShortcutInfo, userId: Int) {
        scope.launch {
            val item = storePinnedShortcut(manager, info, AppDetailsTarget(info.getPackage(), info.userHandle)) ?: return@launch
            // Placed as a pending INSTALL_SHORTCUT request is (processPendingShortcut): at the head of
            // the feed that takes new shortcuts, the favourites.
            val container = (manager.containerLookup as ContainerLookupImpl).findContainers(item).firstOrNull() ?: return@launch
            (manager.itemPlacement as ItemPlacementImpl).place(item, container, true)
        }
    }
}

/** After the user's pin changed: a deep shortcut's system pin follows it. */
fun ApplyPinnedStateJob(manager: PinnedShortcutManager, item: ShortcutItem): suspend CoroutineScope.() -> ShortcutItem = {
    if (item.sourceType == ShortcutItem.SOURCE_DEEP && item.isPinnedByUser() != item.isPinnedInSystem()) {
        manager.changeShortcutPinnedState(item, item.isPinnedByUser())
    }
    item
}

fun PinShortcutJob(manager: PinnedShortcutManager, item: ShortcutItem): suspend CoroutineScope.() -> Unit = {
    try {
        manager.changeShortcutPinnedState(item, true)
    } catch (e: RuntimeException) {
        ErrorReporter.report(e)
    }
}

fun UnpinShortcutJob(manager: PinnedShortcutManager, item: ShortcutItem): suspend CoroutineScope.() -> Unit = {
    try {
        manager.changeShortcutPinnedState(item, false)
    } catch (e: RuntimeException) {
        ErrorReporter.report(e)
    }
}

/** Stores the deep shortcut a Sesame shortcut maps to. */
fun CreateDeepShortcutItemJob(manager: PinnedShortcutManager, record: ShortcutRecord): suspend CoroutineScope.() -> ShortcutItem? = {
    storeDeepShortcut(manager, record, record.isPinned)
}

/** The legacy INSTALL_SHORTCUT broadcast: the shortcut is stored pending, then placed. */
fun InstallShortcutJob(manager: PinnedShortcutManager, intent: Intent): suspend CoroutineScope.() -> Unit = {
    try {
        manager.databaseWriter.queryItems(11, ItemManagerOps(2, intent, manager, true))
        manager.processPendingShortcut()
    } catch (e: ShortcutCreationException) {
        ErrorReporter.report(e)
    } catch (e: android.database.SQLException) {
        ErrorReporter.report(e)
    }
}
