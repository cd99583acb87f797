package app.launcher;

/** ChatMessage's companion (no members: its parser is NotificationMessages.extractMessages). */
public final class ChatMessageCompanion {
}
