package app.launcher

// The sources of the home list's app rows (HomeScreenController's widgetHolders, visited in order:
// most used, shortcuts, pinned; an app a source before showed is not shown again). Each reads a
// list of the launcher model (the page's launcherModel) and makes an app row (PagedRequest) per
// app. The row kinds 7 and 10 are GUESSES; 14 is the most-used row (PreferenceBackedList's).

private fun BaseScreenPresenter.homeApps(): List<AppInfo> {
    val model = launcherModel as LauncherModelImpl
    return model.homeApps.items.orEmpty().filter { it !in model.hiddenApps }
}

/** The shortcuts placed on the home screen (the home list's ShortcutItem entries). */
class HomeShortcutSource(
    page: BaseScreenPresenter,
    @JvmField val iconProvider: Any,
    @JvmField val apps: Any
) : ItemListBase(page, page.scope) {
    override fun getItems(): Collection<*> = page.homeApps().filterIsInstance<ShortcutItem>()

    override fun onItemChanged(list: FeedList) {}

    override fun onItemsUpdated(all: Set<*>, changed: Set<*>, added: Set<*>) {}

    override fun makeRequest(app: AppInfo): PagedRequest? {
        val index = items.indexOf(app)
        return if (index < 0) null else PagedRequest(0, 10, index, app)
    }
}

/** The apps the user placed on the home screen (the home list's entries that are not shortcuts). */
class PinnedAppSource(
    page: BaseScreenPresenter,
    @JvmField val apps: Any,
    @JvmField val prefs: android.content.SharedPreferences,
    @JvmField val iconProvider: Any
) : ItemListBase(page, page.scope) {
    override fun getItems(): Collection<*> = page.homeApps().filter { it !is ShortcutItem }

    override fun onItemChanged(list: FeedList) {}

    override fun onItemsUpdated(all: Set<*>, changed: Set<*>, added: Set<*>) {}

    override fun makeRequest(app: AppInfo): PagedRequest? {
        val index = items.indexOf(app)
        return if (index < 0) null else PagedRequest(0, 7, index, app)
    }
}

/**
 * The most-used apps' source as HomeScreenController builds it: the first commit's
 * PreferenceBackedList (its constructor takes the home page; it makes the kind-14 rows), over the
 * launcher model's lists (ListSource.of). The other values HomeScreenController hands over
 * (icons, usage stats, badges, clock, ...) are not read by it.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun MostUsedSource(
    page: HomeScreenController,
    iconProvider: Any,
    apps: Any,
    context: android.content.Context,
    userManager: Any,
    licenseRepository: Any,
    launcherApps: Any,
    categoryRepository: Any,
    iconLoader: Any,
    host: IconEditor,
    tutorialHolder: Any,
    badgeRepository: Any,
    usageStats: Any,
    clock: Any
): PreferenceBackedList =
    PreferenceBackedList(page, page.scope, page.prefs, ListSource.of(page.launcherModel as LauncherListener))

/** Reads the most-used list again (HomeScreenController loads it once the page is attached). */
fun PreferenceBackedList.load() = refreshItems()
