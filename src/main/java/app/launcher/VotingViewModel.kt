/*
 * Backs the app-voting screen: reloadData gathers the votable apps from the feed, and buildItems
 * turns them into rows. buildItems returns empty lists until that first load has finished. Tapping
 * a row goes through setAppSelected, which edits the shared selectedApps set (at most 5 entries)
 * and rebuilds the list. Tapping the FAB sends the selection and swaps the status to the vote-sent
 * state. Every change ends in buildOnUiThread, which calls buildItems again to rebuild the whole
 * list from the current fields.
 */
package app.launcher

import android.app.AlarmManager

import dralalio.launcher.R

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.launch

import np.NPFog

class VotingViewModel(
    screenKey: ResourceKey,
    private val votingPeriod: VoteRepository,
    private val votingSettings: VotingSettings,
    private val errorReporter: ErrorReporter,
    private val rowFactory: RowFactory
) : BaseScreenViewModel(screenKey, ScreenType.ANYCON_VOTING), VotingCallbacks {

    /**
     * Starts false, so the hidden apps collapse into the single hideAppsRow. Tapping that row sets
     * it to true, and nothing here sets it back.
     */
    private var showHiddenItems: Boolean = false
    override var statusState: FabState? = null
    /**
     * Set only after collectVotableApps finishes, so any build requested before then shows an
     * empty list instead of a half-filled one.
     */
    private var dataLoaded: Boolean = false

    private val iconCircle = IconInfo(R.drawable.ic_circle_small)
    private val proposeIcon = IconInfo(
        R.drawable.ic_ip_act_done,
        appContext.getString(NPFog.d(2124030987))
    )
    private val suggestedIcon = IconInfo(
        R.drawable.ic_ip_act_suggestion,
        appContext.getString(NPFog.d(2124030278))
    )
    private val hiddenIcon = IconInfo(
        R.drawable.ic_ip_act_eye_crossed,
        appContext.getString(NPFog.d(2124030030))
    )

    private val infoRow = rowFactory.create(
        titleRes = R.string.voting_screen_info_one_vote,
        iconRes = R.drawable.ic_ip_act_info,
        mainIconInfo = iconCircle,
        enabled = true,
    )

    /**
     * Computed once at construction, so the day count does not change while the view model lives.
     */
    private val deadlineRow = run {
        // Remaining voting time in whole days, rounded up
        val r = votingPeriod.remainingTime % AlarmManager.INTERVAL_DAY
        val d = votingPeriod.remainingTime / AlarmManager.INTERVAL_DAY
        // For example, 1.5 days left gives d = 1 and r > 0, so the row shows 2. Exactly 2 days
        // gives r = 0, so it shows 2.
        val dateRemainingLocal = if (r == 0L) d else d + 1
        rowFactory.create(
            title = appContext.getString(NPFog.d(2124031101), dateRemainingLocal),
            iconRes = R.drawable.ic_ip_act_calendar,
            mainIconInfo = iconCircle,
            enabled = true,
        )
    }

    /**
     * Fixed once, so the selected-count header keeps the same id on every rebuild even though its
     * title text changes.
     */
    private val selectedHeaderId = OptionIdGenerator.counter.getAndIncrement()

    private val hideAppsRow = rowFactory.create(
        titleRes = R.string.hide_apps_select,
        iconRes = R.drawable.ic_ip_act_eye_crossed,
        mainIconInfo = hiddenIcon,
        enabled = true,
    ) {
        showHiddenItems = true
        buildOnUiThread()
    }

    /**
     * Insertion-ordered with no duplicates. Its size is what the limit of 5 in setAppSelected
     * checks.
     */
    private val selectedApps = LinkedHashSet<AppItem>()
    private var suggestedApps = emptyList<AppItem>()
    private var votedApps = emptyList<AppItem>()
    private var hiddenApps = emptyList<AppItem>()

    private val rowGroup = RowGroup(false)

    private val voteSentItem = FabState(
        R.drawable.ic_ip_act_vote_sent,
        appContext.getString(NPFog.d(2124030274)),
        false,
    )

    /**
     * Makes three passes in order: top-level feed items, then the children each item loads through
     * loadItemData (skipped when that returns null), then the extra feed.
     */
    private suspend fun collectVotableApps(): List<AppItem> {
        val result = LinkedHashSet<AppItem>()

        val feed = feedController.feed
        for (item in feed.items) {
            result += item.toVotableApp() ?: continue
        }
        for (item in feed.items) {
            val items = item.loadItemData(feedController)?.items ?: continue
            for (i in items) {
                result += i.toVotableApp() ?: continue
            }
        }

        for (item in feedController.extraFeed.items) {
            result += item.toVotableApp() ?: continue
        }
        // The LinkedHashSet drops duplicates, so an app found in the feed, in a loaded item and in the
        // extra feed is listed once, in first-seen order.
        return result.toList()
    }

    /**
     * Returns null for anything that is not an AppItem or whose package is in the blocked map.
     * Both collection and selection filter through this.
     */
    private fun ItemShortcut.toVotableApp(): AppItem? {
        return (this as? AppItem)?.takeIf {
            !ShortcutIconProvider.blocked.containsKey(it.itemContext.packageName)
        }
    }

    // Flips the loading state of the matching app rows and refreshes them in place
    fun toggleLoadingItem(app: ItemShortcut, group: RowGroup) {
        val list = currentItems
        for (i in 0 until list.size) {
            val row = list[i]
            if (row is SelectableRow && row.item == app && row.group == group) {
                // Not loading becomes loading. Already loading becomes the result of the flag test
                // on the row's state.
                row.isLoading = if (row.isLoading) StateFlags.isSet(row.state, 49) else true
                // The payload lets the adapter rebind only this row in place rather than
                // rebuilding the list.
                listAdapter.adapter.notifyItemChanged(i, 1)
            }
        }
    }

    override fun onFabTapped(fab: FloatingActionButton) {
        scope.launch {
            // Sends a snapshot list, so later edits to selectedApps don't affect this call. The
            // status only changes once sendVotes returns.
            votingPeriod.sendVotes(selectedApps.toList())
            statusState = voteSentItem
            buildOnUiThread()
        }
    }

    /**
     * Row order is top padding, title, info, deadline, selected-count header, selected apps,
     * suggestions, voted apps, then hidden apps or the row that reveals them.
     */
    override suspend fun buildItems(): ItemLists {
        if (!dataLoaded) return ItemLists(emptyList(), emptyList())
        val builder = ItemListBuilder().apply {

            add(
                TopPaddingItem(paddingController.favoritesPadding)
            )
            add(
                TitleItem(
                    context = appContext,
                    primaryTextRes = R.string.anycons_voting_title,
                    secondaryTextRes = R.string.voting_screen_description,
                    mainIconInfo = iconCircle,
                )
            )
            add(infoRow)
            add(deadlineRow)
            add(
                rowFactory.create(
                    title = appContext.getString(NPFog.d(2124031175), selectedApps.size, 5),
                    iconRes = R.drawable.ic_ip_cat_email,
                    mainIconInfo = iconCircle,
                    enabled = true,
                    id = selectedHeaderId,
                )
            )
            // Sorts a copy for display only; selectedApps keeps its insertion order.
            for (app in selectedApps.sortedWith(AppComparator.PrereleaseRank)) {
                addSelectedItem(app)
            }
            for (app in suggestedApps) {
                // Skips selected apps so each one appears once, in the selected section.
                if (app !in selectedApps) addSuggestionItem(app)
            }
            for (app in votedApps) {
                addVotedItem(app)
            }
            if (!showHiddenItems) {
                if (hiddenApps.isNotEmpty()) add(hideAppsRow)
            } else for (app in hiddenApps) {
                addHiddenItem(app)
            }
        }
        return ItemLists(builder.items, builder.headers)
    }

    override fun buildTitle(): ToolbarState? {
        // Uses the same format string and count as the selected-count header, so the toolbar shows
        // the same "n of 5" text.
        return ToolbarState(appContext.getString(NPFog.d(2124031175), selectedApps.size, 5), false, null, false, null, 1)
    }

    private fun ItemListBuilder.addSelectedItem(app: AppItem) {
        add(createAppRow(app, 1, proposeIcon, true))
    }

    private fun ItemListBuilder.addSuggestionItem(app: AppItem) {
        add(createAppRow(app, 1, suggestedIcon, false))
    }

    private fun ItemListBuilder.addVotedItem(app: AppItem) {
        add(createAppRow(app, 0, (app as AppInfo).flags, app in selectedApps))
    }

    private fun ItemListBuilder.addHiddenItem(app: AppItem) {
        val selected = app in selectedApps
        add(createAppRow(app, 0, hiddenIcon, selected))
    }

    private fun createAppRow(app: AppItem, position: Int, flags: ItemFlags, selected: Boolean): AppRowItem {
        return AppRowItem(
            context = appContext,
            item = app,
            background = null,
            id = OptionIdGenerator.generate(app, position),
            flags = flags,
            voteListener = this,
            group = rowGroup,
            doneIconEnabled = selected,
            dragEnabled = false,
        )
    }

    /**
     * Selecting when 5 are already chosen shows an error and changes nothing, even if the app is
     * already selected. Deselecting an app that isn't selected is a no-op on the set.
     */
    override fun setAppSelected(app: ItemShortcut, isSelected: Boolean, group: RowGroup) {
        scope.launch {
            val votableApp = app.toVotableApp() ?: return@launch
            if (isSelected) {
                if (selectedApps.size >= 5) {
                    errorReporter.showMessage(R.string.error_voting_no_votes_left)
                    return@launch
                }
                selectedApps.add(votableApp)
            } else {
                selectedApps.remove(votableApp)
            }
            // Runs only when the set was actually edited, since both the cap check and a
            // non-votable app return early.
            toggleLoadingItem(app, rowGroup)
            buildOnUiThread()
        }
    }

    override fun reloadData() {
        // Gathers the apps in a coroutine after the base reload. Until it finishes, dataLoaded
        // stays at its current value, so the first build still shows an empty list.
        super.reloadData()
        scope.launch {
            suggestedApps = collectVotableApps()
            dataLoaded = true
            buildOnUiThread()
        }
    }

    companion object
}
