/*
 * Immutable holder for a single RateStore reference, set once at construction.
 */
package app.launcher;

public final class ValueBox {
    public final RateStore value;

    public ValueBox(RateStore value) {
        this.value = value;
    }
}
