package app.launcher;

/** A row that is on or off (ClickDispatcher 7): id, title and state; a tap makes a copy. */
public final class ToggleRow {
    public final int id;
    public final CharSequence title;
    public final boolean checked;

    public ToggleRow(int id, CharSequence title, boolean checked) {
        this.id = id;
        this.title = title;
        this.checked = checked;
    }

    public ToggleRow withChecked(boolean checked) {
        return new ToggleRow(id, title, checked);
    }
}
