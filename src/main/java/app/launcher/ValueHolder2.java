/*
 * Immutable wrapper holding one RateStore reference set at construction.
 */
package app.launcher;

public final class ValueHolder2 {
    public final RateStore value;

    public ValueHolder2(RateStore value) {
        this.value = value;
    }
}
