package app.launcher;

/** One message of a messaging-style notification ("android.messages"): its text, time and sender. */
public final class ChatMessage {
    public static final ChatMessageCompanion Companion = new ChatMessageCompanion();

    public final CharSequence text;
    public final long time;
    public final ChatPerson sender;

    public ChatMessage(CharSequence text, long time, ChatPerson sender) {
        this.text = text;
        this.time = time;
        this.sender = sender;
    }
}
