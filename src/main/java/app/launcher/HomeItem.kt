package app.launcher

/**
 * A row of the home list: HomeScreenController admits only these to its items, and tells the
 * rows apart by itemType() (the most-used tutorial shows only while a row of type 14 is there).
 */
interface HomeItem {
    fun itemType(): Int
}
