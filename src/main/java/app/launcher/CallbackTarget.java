package app.launcher;

/** Takes the consumer its value is to be handed to (DispatchLambda's default: a posted hand-over). */
public interface CallbackTarget {
    void accept(ValueConsumer consumer);
}
