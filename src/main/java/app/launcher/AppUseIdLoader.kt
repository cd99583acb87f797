/*
 * Builds one AppUseId per app reference from stored per-package times, inserting any missing entry
 * first, then saves all records in a single insertAll call.
 */
package app.launcher

suspend fun AppUseIdDao.loadAppUseIds(appReferenceEntries: Collection<AppReferenceEntry>, recentCount: Int) {
    val appUseIdEntries = getAll()
        .associate { it.packageName to it.time }.toMutableMap()

    // A package missing from storage gets a new entry with time 0; the insert's result is cached
    // in the map, so duplicate package names insert only once.
    val appUseIds: List<AppUseId> = appReferenceEntries.map { appReferenceEntry ->
        val time = appUseIdEntries[appReferenceEntry.packageName]
            ?: AppUseIdEntry(appReferenceEntry.packageName, 0L)
                .let { insert(it) }
                .apply { appUseIdEntries[appReferenceEntry.packageName] = this }

        AppUseId(
            recentCount,
            time,
            appReferenceEntry.id,
            appReferenceEntry.ts.toDate()
        )
    }
    insertAll(appUseIds)
}
