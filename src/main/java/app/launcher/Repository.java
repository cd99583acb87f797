package app.launcher;

/**
 * A button row of the options sheet: its label, position, the button layout
 * (R.layout.dialog_sheet_button_positive / _negative, also its view type) and the action (a suspend
 * (sheet, view) function, see SheetRenderer.runAction) run when it is tapped (null: the button only closes the sheet).
 */
public final class Repository extends ListItem {

    public final CharSequence text;
    public final int layoutRes;
    public final Object action;

    public Repository(CharSequence text, int order, int layoutRes, Object action) {
        super(order);
        this.text = text;
        this.layoutRes = layoutRes;
        this.action = action;
    }

    @Override
    public int getType() {
        return layoutRes;
    }

    @Override
    public String toString() {
        return "Button(t=***)";
    }
}
