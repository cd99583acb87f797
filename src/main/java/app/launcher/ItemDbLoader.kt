package app.launcher

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * ShortcutCallback's job for the first package-availability event (`new ItemDbLoader(this, null)`,
 * launched in its scheduler): matches the App table against the installed activities and hands
 * each set of changed packages to ShortcutCallback.dispatchChange.
 */
class ItemDbLoader(private val owner: ShortcutCallback, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = itemDbLoader(owner)
}

/** dispatchChange under the name this job gives it. */
private fun ShortcutCallback.updateCollection(diffType: Int, keys: Set<*>) = dispatchChange(diffType, keys)

/** The package keys (PackageShortcutKey) of a set of activities. */
private fun ShortcutCallback.getApplicableEntries(records: Collection<ActivityRecord>): Set<*> =
    ShortcutCallback.toPackageKeys(this, records)

private suspend fun itemDbLoader(owner: ShortcutCallback) {
    val packageManager = owner.dispatcher
    val userProfileManager = owner.userProvider
    val prefs = GlobalContext.get().get<SharedPreferences>()
    val shortcutDbManager = packageManager.database
    val context = owner.context
    val task = CheckAppsChangedTask(owner, context, prefs, userProfileManager, shortcutDbManager)
    // The check runs on the IO dispatcher, so database and package queries stay off the caller's
    // thread.
    val result = withContext(Dispatchers.IO) { task.run() }

    // The instance-to-id map is stored before any collection update, so updates can resolve
    // entries against the new map.
    owner.instanceToId = result.dbInstances

    // Removals go out first, then additions, modifications and reloads, each with its own update
    // code; an empty list sends nothing.
    val removed = result.remove
    if (removed.isNotEmpty()) {
        owner.updateCollection(
            4,
            owner.getApplicableEntries(removed),
        )
    }
    // diff type 2: the rows to hide
    val added = result.hide
    if (added.isNotEmpty()) {
        owner.updateCollection(
            2,
            owner.getApplicableEntries(added),
        )
    }
    // diff type 1: the activities to write again
    val modified = result.upsert
    if (modified.isNotEmpty()) {
        owner.updateCollection(
            1,
            owner.getApplicableEntries(modified),
        )
    }
    // diff type 3: the rows to disable
    val reloaded = result.disable
    if (reloaded.isNotEmpty()) {
        owner.updateCollection(
            3,
            owner.getApplicableEntries(reloaded),
        )
    }
}
