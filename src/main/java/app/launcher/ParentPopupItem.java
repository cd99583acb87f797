package app.launcher;

/**
 * The details item of a row shown in another item's pop-up: the options are for item, and
 * appInfo is the item that owns the pop-up (the options sheet offers to edit that pop-up). A
 * long press on the pop-up's own title passes the owner twice.
 */
public final class ParentPopupItem implements ItemState {
    public final AppInfo appInfo;
    private final AppInfo item;

    public ParentPopupItem(AppInfo appInfo, AppInfo item) {
        this.appInfo = appInfo;
        this.item = item;
    }

    @Override
    public AppInfo getItem() {
        return this.item;
    }
}
