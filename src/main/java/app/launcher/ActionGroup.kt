package app.launcher

/**
 * A group the app list's action rows sit under (AbstractAppList: done, suggestion, add, hidden,
 * shortcut): the group's icon and its title.
 */
class ActionGroup(@JvmField val iconRes: Int, @JvmField val title: String)
