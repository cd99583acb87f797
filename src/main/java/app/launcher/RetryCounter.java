package app.launcher;

/**
 * A mutable int shared between a function and the lambdas it creates (a selected colour, a
 * retry or frame count), as Kotlin's captured `var` is.
 */
public final class RetryCounter {
    public int value;

    public RetryCounter(int value) {
        this.value = value;
    }

    /** Kotlin callers' name for value. */
    public int getCount() {
        return value;
    }

    public void setCount(int count) {
        value = count;
    }
}
