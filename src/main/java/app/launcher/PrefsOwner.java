package app.launcher;

/**
 * A pop-up that opens an item's details through its Prefs (Marker3): QuickReplyPopup, whose title
 * long press (HolderLongClickListener kind 1) shows the details of the pop-up's own app.
 */
public interface PrefsOwner {
    Marker3 getState();
}
