/*
 * Immutable holder for one Payload reference, set once at construction.
 */
package app.launcher;

public final class Wrapper2 {
    public final Payload value;

    public Wrapper2(Payload payload) {
        this.value = payload;
    }
}
