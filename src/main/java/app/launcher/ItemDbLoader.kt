package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun itemDbLoader(owner: IconResolver) {
    val packageManager = owner.packageManager
    val userProfileManager = packageManager.userProfileManager
    val prefs = packageManager.prefs
    val shortcutDbManager = packageManager.shortcutDbManager
    val context = packageManager.context
    val task = CheckAppsChangedTask(owner, context, prefs, userProfileManager, shortcutDbManager)
    // The check runs on the IO dispatcher, so database and package queries stay off the caller's
    // thread.
    val result = withContext(Dispatchers.IO) { task.run() }

    // The instance-to-id map is stored before any collection update, so updates can resolve
    // entries against the new map.
    owner.instanceToId = result.dbInstances

    // Removals go out first, then additions, modifications and reloads, each with its own update
    // code; an empty list sends nothing.
    val removed = result.removed
    if (removed.isNotEmpty()) {
        owner.updateCollection(
            4,
            owner.getApplicableEntries(removed),
        )
    }
    val added = result.added
    if (added.isNotEmpty()) {
        owner.updateCollection(
            2,
            owner.getApplicableEntries(added),
        )
    }
    val modified = result.modified
    if (modified.isNotEmpty()) {
        owner.updateCollection(
            1,
            owner.getApplicableEntries(modified),
        )
    }
    val reloaded = result.reloaded
    if (reloaded.isNotEmpty()) {
        owner.updateCollection(
            3,
            owner.getApplicableEntries(reloaded),
        )
    }
}
