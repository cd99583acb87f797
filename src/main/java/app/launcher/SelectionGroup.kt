package app.launcher

/**
 * The selection an app list's check boxes belong to (AbstractAppList.selection): rows carry it and
 * hand it back with each check, so a check raised by another list's rows is told apart by
 * identity. [singleChoice] is set for work-profile lists, which keep at most one item checked.
 */
class SelectionGroup(@JvmField val singleChoice: Boolean)
