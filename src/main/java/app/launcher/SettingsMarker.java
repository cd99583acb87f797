package app.launcher;

/**
 * A content row of the options sheet: a layout inflated into the list and handed, with the
 * sheet, to its binder callback (SheetRenderer runs it when the sheet is shown).
 */
public final class SettingsMarker extends ListItem {

    public final int layoutRes;
    public final Object callback;

    public SettingsMarker(int layoutRes, Object callback, int order) {
        super(order);
        this.layoutRes = layoutRes;
        this.callback = callback;
    }

    @Override
    public int getType() {
        return SheetRows.TYPE_CONTENT;
    }
}
