package app.launcher;

/** A horizontal rule between rows of the options sheet. */
public final class DividerItem extends ListItem {

    public DividerItem(int order) {
        super(order);
    }

    @Override
    public int getType() {
        return SheetRows.TYPE_DIVIDER;
    }
}
