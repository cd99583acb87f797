package app.launcher

/**
 * The favourites as an editable, reorderable app list (the home menu's "edit favorites" row,
 * IndexedAction 1, shown through IconEditor.submit): the feed repository's primary feed (where
 * new shortcuts go, ContainerLookupImpl), or the nested feed parent when one is given.
 */
class EditAction(parent: FeedList?, source: Lazy<AppSourceArgs>, store: Lazy<ActionHolder>, screen: Int) :
    AbstractAppList(parent ?: requireNotNull((store.value as ActionHolderImpl).getPrimaryFeed()), screen, source.value, 2)
