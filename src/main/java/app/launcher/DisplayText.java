package app.launcher;

/** A row's two lines of text (TitledItem.toDisplay); subtitle may be null. */
public final class DisplayText {
    public final CharSequence title;
    public final CharSequence subtitle;

    public DisplayText(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
