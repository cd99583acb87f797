/*
 * Builds the app drawer list for the launcher home screen and keeps it in step with preferences
 * and the private space setting. Construction reads prefs, reserves an id for the private space
 * header and registers listeners. buildItems then loads apps off the main thread and splits out
 * private space apps. It feeds a star section, padding, main apps, an optional private space block
 * and settings rows through ItemListBuilder. The resulting sections are also handed to the
 * fragment returned by fragmentRef.
 */
package app.launcher

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

class AppDrawerPresenter(
    controller: HomeScreenController,
    key: ResourceKey,
    private val profileState: UserProfileManager,
    private val featureFlags: AccountState,
    private val itemFactory: ItemFactory
) : BaseScreenPresenter(key, ScreenState.ALL, intArrayOf(9, 3), controller = controller),
    FontEventSource,
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * When KEY_TOOLBAR is true this is null, so getSearchItem reports no search item. It is read
     * once at construction and is not refreshed when the preference changes.
     */
    private val searchItem: FabState? = if (prefs.getBoolean("KEY_TOOLBAR", false)) null
        else FabState(
            R.drawable.ic_ip_act_search,
            context.getString(R.string.search_apps_hint),
            true
        )
    /**
     * Read once here and defaults to true when the key is absent. onSharedPreferenceChanged does
     * not update it.
     */
    private var tintAllAppsAndSearch = prefs.getBoolean(
        "dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND",
        true
    )

    private val starItem: AppDrawerItem = AppDrawerItem(
        R.drawable.ic_star_small,
        actionIcon = R.drawable.ic_ip_act_star
    )
    private val settingsItem: AppDrawerItem = AppDrawerItem(
        R.drawable.ic_circle_small,
        context.getString(NPFog.d(2124030637)),
        actionIcon = R.drawable.ic_ip_act_settings
    )

    // One id is skipped before the private space header takes the next one.
    private val privateSpaceItemId: Long = run {
        val counter: AtomicLong = OptionIdGenerator.counter
        // getAndIncrement returns the value before incrementing. With the shared counter at 5,
        // this call discards 5, the next one yields 6 as the header id, and the counter is left at
        // 7.
        counter.getAndIncrement()
        counter.getAndIncrement()
    }
    /**
     * When true and private space is in quiet mode, buildItems adds no private space row at all.
     * The flag is read on every build.
     */
    var privateSpaceHidden = false

    /**
     * initPrivateSpaceState runs before any listener is registered. The observer gets a
     * main-looper handler, so changes to the hide entry point setting are delivered on the main
     * thread.
     */
    init {
        val handler = Handler(Looper.getMainLooper())
        val observer = PrivateSpaceObserver(0, handler, this)
        initPrivateSpaceState()

        featureFlags.registerFeatureFlagListener(this)
        prefs.registerOnSharedPreferenceChangeListener(this)

        val uri = Settings.Secure.getUriFor("hide_privatespace_entry_point")
        context.contentResolver.registerContentObserver(uri, false, observer)
    }

    override fun onFabClicked(v: FloatingActionButton) {
        controller.launchSearch()
    }

    override fun isTintAllAppsAndSearch(): Boolean {
        return tintAllAppsAndSearch
    }

    /**
     * Returns the flat builder entries first and the section list second. The section list is the
     * same object that is assigned to the fragment below.
     */
    override suspend fun buildItems(): Pair<List<Any>, List<Any>> {
        val apps = withContext(Dispatchers.IO) {
            loadApps()
        }

        // A mutable copy is taken so private space apps can be removed from it, while apps stays
        // whole for the filter and for sizing the builder.
        val mainProfileApps = apps.toMutableList()

        val workApps = if (profileState.hasMultipleProfiles()) {
            emptyList<AppInfo>()
        } else {
            emptyList<AppInfo>()
        }

        val privateSpaceApps = if (
            FeatureFlags2.isPrivateSpaceEnabled &&
            profileState.hasMultipleProfiles()
        ) {
            apps.filter { it.isPrivateSpace }
        } else {
            emptyList<AppInfo>()
        }

        if (privateSpaceApps.isNotEmpty()) {
            // The set is presized so it holds every entry at the 0.75 load factor. For example, 3
            // private apps give an initial capacity of ceil(3 / 0.75) = 4. removeAll then matches
            // entries by AppInfo equals and hashCode.
            val capacity = ceil(privateSpaceApps.size.toFloat() / 0.75f).toInt()
            val tempSet = HashSet<AppInfo>(capacity, 0.75f)
            tempSet.addAll(privateSpaceApps)
            tempSet.addAll(workApps)
            mainProfileApps.removeAll(tempSet)
        }

        val builder = ItemListBuilder(apps.size)
        val workElements = builder.sections

        // The star item is added as a section with -1 before any padding or app entries.
        workElements.add(SparseItem(starItem, -1))

        val paddingResult = (homeTopPadding as HomeTopPaddingController).favoritesPadding
        builder.add(PaddingItem(paddingResult))

        // Main profile apps are resolved through elementResolver in the order they were loaded.
        for (app in mainProfileApps) {
            val entry = Element(item = app)
            builder.add((elementResolver as ListItemBuilder).resolveElement(entry))
        }

        if (privateSpaceApps.isNotEmpty()) {
            val privateSpaceHeader = AppDrawerItem(
                R.drawable.ic_ip_act_shield,
                context.getString(R.string.private_space),
                privateSpaceItemId
            )

            // In quiet mode, only factory item 30 is shown under the header, unless
            // privateSpaceHidden is set. Otherwise the private apps are framed by items 31 and 33,
            // and all rows share the header that carries privateSpaceItemId.
            if (profileState.isQuietModeEnabled(ProfileType.PRIVATE_SPACE)) {
                if (!privateSpaceHidden) {
                    val installAppsSentinel = itemFactory.create(30)
                    builder.add(Element(item = installAppsSentinel, header = privateSpaceHeader))
                }
            } else {
                val credentialsSentinel = itemFactory.create(31)
                builder.add(Element(item = credentialsSentinel, header = privateSpaceHeader))

                for (app in privateSpaceApps) {
                    val entry = Element(item = app, header = privateSpaceHeader)
                    builder.add((elementResolver as ListItemBuilder).resolveElement(entry))
                }

                val uninstallSentinel = itemFactory.create(33)
                builder.add(Element(item = uninstallSentinel, header = privateSpaceHeader))
            }
        }

        // Item 20 appears only when the settings row is enabled, while items 24 and 21 are always
        // appended. All three sit under settingsItem.
        if ((featureFlags as SettingsProvider).isSettingsRowEnabled()) {
            val settingsSentinel = itemFactory.create(20)
            builder.add(Element(0, settingsSentinel, header = settingsItem))
        }

        val placeholderThreadSentinel = itemFactory.create(24)
        builder.add(Element(0, placeholderThreadSentinel, header = settingsItem))

        val moderationSettingsSentinel = itemFactory.create(21)
        builder.add(Element(0, moderationSettingsSentinel, header = settingsItem))

        // items is always replaced, but liveData is set only while the fragment is attached.
        val fragment = fragmentRef()
        fragment.items = workElements
        if (fragment.isAttached) {
            fragment.liveData.setValue(workElements)
        }

        return Pair(builder.entries, workElements)
    }

    /**
     * Any drag opens search at once, whatever its progress, and the method then returns true.
     */
    override fun onFabDrag(v: FloatingActionButton, progress: Float): Boolean {
        controller.launchSearch()
        return true
    }

    override fun showsWorkSection(): Boolean {
        return false
    }

    override fun getSearchItem(): FabState? {
        return searchItem
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // Keys other than these two are ignored. A KEY_TOOLBAR change re-registers this presenter
        // with toolbarRegistry.
        if (key == "dralalio.launcher.key.SHOW_WORK_SECTION") {
            onWorkSectionChanged()
        } else if (key == "KEY_TOOLBAR") {
            prefs.getBoolean("KEY_TOOLBAR", false)
            toolbarRegistry.register(this)
        }
    }
}
