package app.launcher;

/**
 * The app lists an item's options add it to or remove it from (selectedItems: the media pop-up set,
 * favorites, blacklist, mutedItems: the apps kept out of the most-used suggestions), the most-used
 * list the options read, and the two option-row actions ItemActionHandler runs (types 31/32).
 */
public final class OptionsHostImpl implements OptionsHost {
    public final FeedList selectedItems;
    public final FeedList favoriteItems;
    public final FeedList blacklistedItems;
    public final FeedList mutedItems;
    public final FeedList mostUsedItems;
    public final ActionEvent primaryAction;
    public final ActionEvent secondaryAction;

    public OptionsHostImpl(FeedList selectedItems, FeedList favoriteItems, FeedList blacklistedItems,
            FeedList mutedItems, FeedList mostUsedItems, ActionEvent primaryAction, ActionEvent secondaryAction) {
        this.selectedItems = selectedItems;
        this.favoriteItems = favoriteItems;
        this.blacklistedItems = blacklistedItems;
        this.mutedItems = mutedItems;
        this.mostUsedItems = mostUsedItems;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
