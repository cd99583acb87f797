/*
 * Shows a screen for picking a custom icon for one app from the installed icon packs. loadItems
 * builds the list. With an empty query it shows one row per pack and puts the icons of the pack
 * matching selectedName under its row; when there is at most one pack, its icons are listed
 * directly. A non-empty query goes to searchIcons, which runs the search on the IO dispatcher.
 * onResume loads the packs in a coroutine and, until they arrive, a loading item is shown. Tapping
 * an icon calls setCustomIcon, which stores the icon and opens the settings screen.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.util.LruCache
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomIconSearchFragment(
    private val iconPackLoader: IconPackLoader,
    internal val iconPack: AppInfo,
    key: ResourceKey,
    private val liveData: ActivityLiveData,
    context: IconLook,
    private val keyboard: Keyboard,
    private val resolver: IconResolver,
    private val builder: BuilderContext,
    private val scope: ScreenScope,
    private val cacheEntry: CacheableEntry,
) : IconPickerFragment(key, ScreenState.CUSTOM_ICON), QueryTextListener {
    /**
     * True from onResume until loadIconPacks returns; while it is set, loadItems and searchIcons
     * append the loading item.
     */
    private var pendingReload = false
    var noResults = false
    var keepQuery = false
    /**
     * Built on the first empty-query load and reused on later loads; nothing in this class clears
     * it.
     */
    private var searchResults: List<PackRow>? = null
    /**
     * The last search result, passed to the next request as previousResult; its text is also the
     * previous length used by awaitTyping.
     */
    private var query: SearchQuery? = null
    var selectedName: CharSequence? = null
    private var queryText = ""
    private val iconSize = context.getIconSizePx()
    /**
     * Holds no packs until the load started in onResume finishes.
     */
    private var iconPicker = IconPackCollection(12, emptyList())

    // Shown while icon packs are still loading or the selected pack has no loaded icons.
    private val placeholderIcon = lazy(LazyThreadSafetyMode.NONE) { LoadingItem() }
    /**
     * Keyed by CustomIconEntry.id and holding at most 100 choices. A cache hit returns the choice
     * with the filter drawable it was first built with.
     */
    private val entryCache = LruCache<Long, IconChoice>(100)
    private val loadingFlow = liveData.iconPickerActive
    private val iconStyle = context.getIconStyle()
    /**
     * getSearchIcon returns this stored value, so it must be rebuilt wherever queryText changes.
     */
    private var searchIcon = buildSearchIcon()
    /**
     * App bar height plus toolbar padding; updateHeader recomputes it.
     */
    private var headerItem =
        TopPaddingItem(
            host.appBarHeight +
                host.context.getNoteRowVerticalSpacing(R.dimen.toolbar_padding_size)
        )
    private val iconPackKey = iconPackLoader.getIconPackKey()
    private val iconTarget = IconTarget.from(iconPack)

    /**
     * The button only posts an event asking the host to open the keyboard for the toolbar text
     * field.
     */
    override fun setupFab(button: FloatingActionButton) {
        liveData.events.post(
            UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT
        )
    }


    override fun isEditable(): Boolean {
        return false
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

    override suspend fun loadItems(): SearchResultsHolder {
        // Resolved once before the branch, so pack listing and search pass the same drawable as
        // the filter to IconChoice.
        val requestedColor = keyboard.loadIcon(iconPack, true)
        if (queryText.isEmpty()) {
            val customList = ArrayList<Any>()
            customList.add(headerItem)
            val fetchedResults = searchResults ?: run {
                val packageNames = iconPackLoader.getInstalledPacks().packageNames
                // One ListGroup sized to the pack count is shared by every row, and each row gets
                // its own index.
                val group = ListGroup(packageNames.size)
                val results = packageNames.mapIndexed { index, name ->
                    PackRow(
                        this,
                        name,
                        group,
                        index,
                        resolver.cache
                    )
                }
                searchResults = results
                results
            }
            val packs = iconPicker
            val packKey = iconPackKey
            // With no packs installed and none loaded, the list is just the header plus, during a
            // reload, the loading item.
            if (fetchedResults.size <= 1) {
                // With at most one icon pack its icons are listed directly.
                val pack = packs.packs.firstOrNull()
                if (pack != null) {
                    for (entry in pack.entries) {
                        customList.add(createIconEntry(entry, packKey, requestedColor))
                    }
                } else if (pendingReload) {
                    customList.add(placeholderIcon.value)
                }
            } else {
                for (result in fetchedResults) {
                    val packageName = result.packageName
                    customList.add(result)
                    // Only the row whose package equals selectedName is expanded, with its icons
                    // right after it. If that pack is not loaded yet, noResults becomes true and
                    // the loading item takes their place.
                    if (selectedName == packageName) {
                        val dag = packs.packs.firstOrNull { entry ->
                            entry.packageName == packageName
                        }
                        if (dag == null) {
                            noResults = true
                            customList.add(placeholderIcon.value)
                        } else {
                            noResults = false
                            for (entry in dag.entries) {
                                customList.add(createIconEntry(entry, packKey, requestedColor))
                            }
                        }
                    }
                }
            }
            return SearchResultsHolder(customList, showClock)
        }
        return this.searchIcons(requestedColor)
    }

    override fun onPause() {
        super.onPause()
        // The picker flag is cleared on pause and stop and set again on resume. Clearing the query
        // here makes the next resume start from the pack list.
        loadingFlow.value = false
        queryText = ""
        searchIcon = buildSearchIcon()
    }

    override fun canUseSearch(): Boolean {
        // Back handling: a non-empty query is cleared first, unless keepQuery is set, and the
        // press counts as handled. Otherwise, if the base class allows it, the settings screen for
        // iconPack opens.
        if (!this.keepQuery && this.queryText.isNotEmpty()) {
            this.queryText = ""
            this.searchIcon = this.buildSearchIcon()
            refreshScreen(this)
            return true
        } else {
            return if (super.canUseSearch()) {
                this.getSettings().show(
                    this.iconPack,
                    this.getState().origin
                )
                true
            } else {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pendingReload = true
        // pendingReload is set before launching, so any load that runs meanwhile shows the loading
        // item. It is cleared only after iconPicker is assigned, and then invalidateItems rebuilds
        // the list.
        coroutineScope.launch {
            iconPicker = iconPackLoader.loadIconPacks()
            pendingReload = false
            invalidateItems()
        }
        loadingFlow.value = true
    }

    override fun onStop() {
        super.onStop()
        loadingFlow.value = false
    }

    override fun createSearchBar(): ToolbarState {
        return ToolbarState(queryText, true, null, false, null, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomIconSearchFragment) return false
        if (!super.equals(other)) return false

        if (iconPackKey != other.iconPackKey) return false
        if (iconPack != other.iconPack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + iconPackKey.hashCode()
        // Hashes iconPack through its componentKey rather than through iconPack.hashCode.
        result = 31 * result + iconPack.componentKey.hash()
        return result
    }

    private fun createIconEntry(
        item: CustomIconEntry,
        iconPackKey: IconPackKey,
        filter: Drawable,
    ): IconChoice {
        // LruCache.get returns null on a miss, which builds and stores a new choice.
        return this.entryCache.get(item.id) ?: run {
            val choice = IconChoice(
                context,
                item,
                this.iconStyle,
                iconPackKey,
                filter,
                this.iconSize,
                (::setCustomIcon),
                this.iconTarget
            )
            this.entryCache.put(item.id, choice)
            choice
        }
    }

    suspend fun searchIcons(filter: Drawable): SearchResultsHolder {
        // May pause before searching. It compares the current text with the text of the last
        // completed search, not with the last keystroke.
        awaitTyping(queryText, query?.text ?: "")

        val request = IconSearchRequest()
        request.iconPacks = iconPicker
        request.query = queryText
        request.previousResult = query
        request.config = builder.config
        // The search runs off the main thread. Its result becomes the next request's
        // previousResult.
        val searchQuery = withContext(Dispatchers.IO) {
            request.execute()
        }
        this.query = searchQuery

        val matchingEntries = searchQuery.entries.map {
            createIconEntry(it, this.iconPackKey, filter)
        }
        // Two extra slots for the header and a possible loading item.
        val items = ArrayList<Any>(matchingEntries.size + 2)
        items.add(this.headerItem)
        items.addAll(matchingEntries)
        if (this.pendingReload) {
            items.add(this.placeholderIcon.value)
        }
        return SearchResultsHolder(items, showClock)
    }

    fun buildSearchIcon(): FabState {
        // A search icon while the query is empty and a keyboard icon once text is typed.
        return if (queryText.isEmpty())
            FabState(
                R.drawable.ic_ip_act_search,
                null,
                false
            )
        else FabState(R.drawable.ic_ip_act_keyboard,
            null,
            false
        )
    }

    override fun getSearchIcon(): FabState {
        return searchIcon
    }

    override fun updateHeader() {
        headerItem =
            TopPaddingItem(
                host.appBarHeight +
                    host.context.getNoteRowVerticalSpacing(R.dimen.toolbar_padding_size)
            )
        super.updateHeader()
    }


    /**
     * Each text change rebuilds the list, so every keystroke leads through loadItems to
     * searchIcons.
     */
    override fun setQueryText(text: String) {
        queryText = text
        searchIcon = buildSearchIcon()
        invalidateItems()
    }

    /**
     * Passed to every IconChoice as its click callback.
     */
    private fun setCustomIcon(entry: CustomIconEntry) {
        iconPackLoader.setCustomIcon(iconPack, entry)
        getSettings().show(iconPack, getState().origin)
    }

    companion object {
        // Waits 500 ms when one character was just deleted, or when a query longer
        // than three characters grew by one to a power-of-two length.
        private suspend fun awaitTyping(query: String, previousQuery: String) {
            val length = query.length
            val previousLength = previousQuery.length
            // A wait needs a change of exactly one character. From "abcd" to "abc" is a deletion,
            // so it waits. From "abc" to "abcd" gives length 4, and 4 and 3 is 0, so it waits.
            // From "abcd" to "abcde" gives length 5, and 5 and 4 is 4, so there is no wait. From
            // "ab" to "abc" has length 3, which is not above 3, so there is no wait. A paste of
            // several characters never waits.
            if (abs(length - previousLength) == 1 &&
                (length == previousLength - 1 || length > 3 && (length and length - 1) == 0)
            ) {
                delay(500L)
            }
        }
    }
}
