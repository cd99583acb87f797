package app.launcher

/**
 * The feed repository: the Koin type PopupPresenter's lifecycleOwner and FontChooserUiPayload take.
 * Items load their data from it (AppInfo.loadItemData), so it is an ItemDataSource.
 */
interface FeedRepository : ItemDataSource
