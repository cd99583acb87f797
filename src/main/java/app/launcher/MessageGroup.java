package app.launcher;

import java.util.ArrayList;

/** Consecutive messages of one sender (NotificationEntry groups a conversation by sender). */
public final class MessageGroup {
    public final ChatPerson sender;
    public final ArrayList messages = new ArrayList();

    public MessageGroup(ChatMessage first) {
        this.sender = first.sender;
        this.messages.add(first);
    }
}
