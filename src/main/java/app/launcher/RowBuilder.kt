package app.launcher

/**
 * The rows of an app-selection list as its builder adds them (AbstractAppList.addAppRow, the
 * header and footer rows): the rows in order, and the section starts, one per ActionGroup met
 * (the position of the first row of each group).
 */
class RowBuilder(capacity: Int = 10) {
    @JvmField val entries: ArrayList<Any> = ArrayList(capacity)
    private val sectionStarts = ArrayList<Any>()

    /** The section starts as a list the builder's user may add to (AppDrawerPresenter's section markers). */
    val sections: MutableList<Any> get() = sectionStarts
    private var lastGroup: ActionGroup? = null

    fun add(row: Any) {
        val group = (row as? ActionItem)?.group
        if (group != null && group !== lastGroup) {
            lastGroup = group
            sectionStarts.add(entries.size)
        }
        entries.add(row)
    }

    fun sections(): List<Any> = sectionStarts

    /** The rows (VotingViewModel's and IconEditorScreen's name). */
    val items: List<Any> get() = entries

    /** The section starts (VotingViewModel's name). */
    val headers: List<Any> get() = sectionStarts

    /** The section starts (IconEditorScreen's name). */
    fun extras(): List<Any> = sectionStarts

    private var headerIndex = -1

    /** Puts the screen's header row here, or in the place of the one set before. */
    fun setHeader(header: Any) {
        if (headerIndex >= 0) {
            entries[headerIndex] = header
        } else {
            headerIndex = entries.size
            add(header)
        }
    }
}
