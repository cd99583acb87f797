package app.launcher

/**
 * The source that loads an item's data itself (AppInfo.fetchItemData casts its source to it):
 * the item's list (FeedList), or null when it has none.
 */
interface ItemDataLoader : ItemDataSource {
    suspend fun loadData(item: AppInfo, reload: Boolean): FeedList?
}
