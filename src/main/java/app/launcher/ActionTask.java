package app.launcher;

/**
 * An item-option action to carry out (AppOptionsBuilder.onAction posts it to the home's item event
 * listener): the action, and the item factory, account and event sink of the item label state,
 * read at the time of the event.
 */
public final class ActionTask {
    public final ActionEvent event;
    public final ItemFactory factory;
    public final AccountInfo accountInfo;
    public final EventSink sink;

    public ActionTask(ActionEvent event, ItemFactory factory, AccountInfo accountInfo, EventSink sink) {
        this.event = event;
        this.factory = factory;
        this.accountInfo = accountInfo;
        this.sink = sink;
    }
}
