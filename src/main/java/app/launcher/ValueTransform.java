package app.launcher;

/**
 * Single-method callback mapping one value to another.
 */
public interface ValueTransform extends Callback2 {
    Object transform(Object obj);
}
