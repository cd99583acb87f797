package app.launcher

/**
 * The home list's own rows (at-a-glance, widget stack, pending widgets): a list row of one view
 * type that keeps its place by [rank], above the app rows (HomeScreenController's SortComparator
 * 16 sorts by the rows' natural order). GUESS: the ranks and view types; the order the rows show
 * in on the home screen is not in the tree.
 */
abstract class HomeListRow(viewType: Int, val rank: Int) : LaunchCallback(viewType), HomeRow, HomeItem, Comparable<Any?> {
    override fun itemType(): Int = viewType

    override fun contentEquals(other: Any?): Boolean = other === this

    override fun compareTo(other: Any?): Int =
        if (other is HomeListRow) rank.compareTo(other.rank) else -1

    override fun isFullSpan(): Boolean = true
}
