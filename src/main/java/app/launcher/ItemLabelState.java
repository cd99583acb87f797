package app.launcher;

/**
 * The item label state (a Koin singleton, DialogAction2 slot 24; its factory is not in the tree).
 * AppOptionsBuilder builds an item's action task from its account info, event sink and item
 * factory, read at the time of the event.
 */
public final class ItemLabelState {
    public final AccountInfo accountInfo;
    public final EventSink sink;
    public final ItemFactory factory;

    public ItemLabelState(AccountInfo accountInfo, EventSink sink, ItemFactory factory) {
        this.accountInfo = accountInfo;
        this.sink = sink;
        this.factory = factory;
    }
}
