package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The item options sheet's "add to category" presenter (AppMenuItem.ADD_TO_CATEGORY: ItemActionHandler
 * launches LauncherStateSync): made per tap from the options builder's dependencies, it shows the
 * category sheet (SwitchLambda case 0: music, hide, the item's folders, create folder) through the
 * dialog navigator; the sheet's rows act through it (ItemAction, ClickAction, ClickActionLambda,
 * ActionLambda 0, ShortcutUpdater.kt).
 */
class ShortcutPinRequest(
    @JvmField val context: Context,
    /** The options sheet's scope, which the rows' jobs run in. */
    @JvmField val scope: CoroutineScope,
    /** The dialog navigator the sheet is shown through. */
    @JvmField val titleSource: CacheableEntry,
    @JvmField val listener: ItemEventListener,
    @JvmField val itemNav: ItemNavigation,
    @JvmField val store: ShortcutStore2,
    /** GUESS: what the rows' AppAction is dispatched to and answered through (ClickActionLambda 1). */
    @JvmField val host: Any?,
    @JvmField val callback: Any?,
) {
    /**
     * Shows the category sheet for item. GUESS: the folders the item may be moved into come from a
     * folder store that is not in the tree, so the sheet lists none yet (only music, hide and
     * create folder).
     */
    suspend fun pinShortcut(item: AppInfo) {
        val folders: List<Any> = emptyList()
        (titleSource as TaskDispatcher).dispatch(SwitchLambda(RetryCounter(0), this, item, folders, 0))
    }
}
