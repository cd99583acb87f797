/*
 * Pairs a channel id and a title with a payload made by splitting that title.
 */
package app.launcher;

public final class NotificationEntry {
    public static final EntryCompanion Companion = new EntryCompanion();
    public final String channelId;
    public final CharSequence title;
    public final ItemTitle payload;

    public NotificationEntry(BuilderContext labelSplitter, String str, CharSequence charSequence) {
        this.channelId = str;
        this.title = charSequence;
        // The builder context passed in must be a LabelSplitter, or this cast throws
        // ClassCastException.
        this.payload = ((LabelSplitter) labelSplitter).split(charSequence);
    }
}
