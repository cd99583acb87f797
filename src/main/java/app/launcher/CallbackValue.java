package app.launcher;

/** A consumer handed to a CallbackTarget (DispatchLambda's default). */
public interface CallbackValue extends ValueConsumer {
}
