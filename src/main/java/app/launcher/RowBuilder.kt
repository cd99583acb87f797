package app.launcher

/**
 * The rows of an app-selection list as its builder adds them (AbstractAppList.addAppRow, the
 * header and footer rows): the rows in order, and the section starts, one per ActionGroup met
 * (the position of the first row of each group).
 */
class RowBuilder {
    @JvmField val entries: ArrayList<Any> = ArrayList()
    private val sectionStarts = ArrayList<Any>()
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
}
