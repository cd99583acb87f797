package app.launcher;

import kotlin.jvm.functions.Function1;

/** Message-to-text transforms for joinToString. */
public final class MessageFormatters {
    /** A ChatMessage's text. */
    public static final Function1<Object, CharSequence> MESSAGE_TEXT = message -> ((ChatMessage) message).text;

    private MessageFormatters() {
    }
}
