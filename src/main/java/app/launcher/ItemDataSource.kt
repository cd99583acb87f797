package app.launcher

/**
 * Where items load their data (a FeedList) from: AppInfo.loadItemData's argument, the feed
 * controller in PopupPresenter and VotingViewModel.
 */
interface ItemDataSource
