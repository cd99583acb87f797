package app.launcher;

/**
 * A listener of the notifications controller that may take a reply. ClickHandler hands a reply
 * chip's click to the listeners from last to first; the first that returns true has handled it
 * (QuickReplyPopup sends the reply), otherwise the action's PendingIntent is not sent either.
 */
public interface ReplyListener {
    /** text: the reply (null when the action's own chip was tapped). */
    default boolean handle(NotificationActionSpec spec, CharSequence text) {
        return false;
    }

    /** The reply as one value (ThemeTaskLambda kind 10): handled as handle(spec, text). */
    default boolean onReply(ReplyPayload payload) {
        return handle(payload.spec, payload.text);
    }
}
