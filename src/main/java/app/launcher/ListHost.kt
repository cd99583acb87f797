package app.launcher

/**
 * What the hidden apps page (HiddenAppsSection) is built from: an app list's parts (AppSourceArgs)
 * and their owner, the feed repository whose hidden-apps feed (type 9) the page edits.
 */
class ListHost(@JvmField val owner: ActionHolder, source: AppSourceArgs) : AppSourceArgs(
    source.key, source.accountState, source.licenseState, source.searchFilter, source.appCache,
    source.dispatcherHolder, source.repository, source.analytics, source.itemFactory, source.itemSizeState,
    source.upgradePrompt, source.sortMode,
)
