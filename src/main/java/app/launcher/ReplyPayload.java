package app.launcher;

/**
 * A reply to a notification action, handed to the reply listeners as one value (ThemeTaskLambda
 * kind 10): the action's spec and the reply text (null when the action's own chip was tapped).
 */
public final class ReplyPayload {
    public final NotificationActionSpec spec;
    public final CharSequence text;

    public ReplyPayload(NotificationActionSpec spec, CharSequence text) {
        this.spec = spec;
        this.text = text;
    }
}
