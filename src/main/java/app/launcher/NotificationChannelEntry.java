package app.launcher;

/**
 * A notification channel's title with its split label (UniqueCharFilter keeps the first entry of
 * each channel whose label has a character). It stood as the second copy of NotificationEntry
 * (NotificationEntry.2.java), another class under that name.
 */
public final class NotificationChannelEntry {
    public static final EntryCompanion Companion = new EntryCompanion();
    public final String channelId;
    public final CharSequence title;
    public final ItemTitle payload;

    /**
     * The split payload is computed once from the title at construction; labelSplitter must be a
     * LabelSplitter.
     */
    public NotificationChannelEntry(BuilderContext labelSplitter, String str, CharSequence charSequence) {
        this.channelId = str;
        this.title = charSequence;
        this.payload = ((LabelSplitter) labelSplitter).split(charSequence);
    }
}
