package app.launcher;

/**
 * The item options sheet as the navigator shows it (its entry): the item it is opened for, where
 * it was opened from (AppOptionsBuilder offers suggestion removal only from the home screen
 * controller), and whether the header must reload on the next resume (ItemOptionsFragment.onResume
 * launches the reload and clears it). The builder of the sheet (resolveTitle: ItemOptionsFragment
 * with its Koin dependencies) is not written, as for BatchHost.
 */
public abstract class FragmentArgs extends BaseTitleProcessor {
    public final ItemState itemState;
    public final Object launchSource;
    public boolean needsRefresh;

    protected FragmentArgs(ItemState itemState, Object launchSource) {
        this.itemState = itemState;
        this.launchSource = launchSource;
    }
}
