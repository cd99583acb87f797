package app.launcher

import android.content.Context
import ninja.sesame.lib.bridge.v1.SesameShortcut
import org.koin.core.context.GlobalContext

/**
 * Names SesameAppShortcut (an app's shortcut page) uses for the launcher's own classes and jobs.
 */

/** A stored shortcut (Shortcut table, key type 2): pinned by the user or not, tied to an activity. */
typealias PrivateAppInfo = ShortcutItem

/** The activity a stored shortcut belongs to (null when its row names none). */
val ShortcutItem.activityClassName: String?
    get() = entry.className

/** An item that is no longer there to show (its app or shortcut is unavailable). GUESS: = !isAvailable. */
val AppInfo.isRemoved: Boolean
    get() = !isAvailable

/** How a short list of labels is joined for one line. */
object LabelFormat {
    @JvmField val defaultSeparator: CharSequence = ", "
}

/**
 * The first [limit] elements as one line, joined by [separator]; each is shown through [label], or,
 * without it, as its own label (a Sesame shortcut's label, an item's title, else its text).
 */
fun List<*>.fastJoin(limit: Int, label: ((Any?) -> CharSequence)?, separator: CharSequence): String =
    take(limit).joinToString(separator) { element ->
        label?.invoke(element) ?: when (element) {
            is SesameShortcut -> element.label ?: ""
            is AppInfo -> element.title
            else -> element.toString()
        }
    }

/** What a locked choice on a pop-up page does: it opens the Pro offer (the purchase screen); GUESS. */
object IconUtil {
    @JvmStatic
    fun activateIconEditor() {
        UpgradePrompt(GlobalContext.get().get(Context::class)).show()
    }
}

/**
 * Stores whether an app's Sesame shortcuts show (SesameAppShortcut.onStart): one write transaction
 * of the item repository, whose block is the page's row update (LambdaDispatcher 17: the app's row
 * keeps flag 0x1000 while they are hidden).
 */
@Suppress("UnusedReceiverParameter")
suspend fun AppIndex.updateShortcut(page: SesameAppShortcut) {
    val manager = GlobalContext.get().get<ItemManager>(ItemManager::class)
    QueryTask(manager).run(0, LambdaDispatcher(17, page))
}
