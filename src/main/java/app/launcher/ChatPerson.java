package app.launcher;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

/**
 * The sender of a messaging-style notification message, as NotificationMessages reads it: from
 * the platform Person (9+) or, before that, from the bare "sender" name.
 */
public final class ChatPerson {
    public CharSequence name;
    public String key;
    public IconCompat icon;
    public String uri;
    public boolean isBot;
    public boolean isImportant;

    public static ChatPerson fromPerson(Person person) {
        ChatPerson sender = new ChatPerson();
        sender.name = person.getName();
        sender.key = person.getKey();
        sender.icon = person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null;
        sender.uri = person.getUri();
        sender.isBot = person.isBot();
        sender.isImportant = person.isImportant();
        return sender;
    }
}
