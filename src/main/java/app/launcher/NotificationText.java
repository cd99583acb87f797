package app.launcher;

/**
 * A notification's collapsed text (NotificationEntry.textData): title, body (never null), the
 * header's title and the time label; the " • label" suffix is cached beside the label it was
 * made from.
 */
public final class NotificationText {
    public final CharSequence title;
    public final CharSequence text;
    public final String headerTitle;
    public final TimeLabel timeLabel;
    public CharSequence lastTimeLabel;
    public String timeSuffix;

    public NotificationText(CharSequence title, CharSequence text, String headerTitle, TimeLabel timeLabel) {
        this.title = title;
        this.text = text;
        this.headerTitle = headerTitle;
        this.timeLabel = timeLabel;
    }
}
