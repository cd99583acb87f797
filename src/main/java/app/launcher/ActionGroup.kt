package app.launcher

/**
 * A group the app list's action rows sit under (AbstractAppList: done, suggestion, add, hidden,
 * shortcut): the group's icon and its title (none: an icon-only group), and a badge drawn over the
 * icon (0: none). It is also the section an app row is listed under where a screen puts its own
 * (VotingViewModel's suggested and hidden apps, IconEditorScreen's hidden apps).
 */
class ActionGroup(
    @JvmField val iconRes: Int,
    @JvmField val title: String? = null,
    @JvmField val badgeIconRes: Int = 0,
) : ItemFlags() {
    override fun getSortLabel(): String? = title
}
