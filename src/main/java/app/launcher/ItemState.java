package app.launcher;

/**
 * What an item's details (options) sheet is opened for: the item whose options it shows, and
 * through the implementing class where it was opened from (ParentPopupItem: a row of another
 * item's pop-up). Prefs.showDetails takes it; AppOptionsBuilder keeps it as its edit source.
 */
public interface ItemState {
    AppInfo getItem();
}
