package app.launcher

/**
 * The home page as its pending-widgets row sees it (HomeScreenController is the one;
 * LambdaDispatcher 23 drops the row and removes it through updateItem operation 2).
 */
interface PendingWidgetsHost {
    var pendingWidgets: PendingWidgetsItem?

    /** Inserts [item]; if it is there already, operation 1 replaces it and operation 2 removes it. */
    fun updateItem(item: HomeRow?, operation: Int)
}
