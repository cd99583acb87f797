/*
 * Holds the Home instance given at construction, in a field that cannot be reassigned.
 */
package app.launcher;

public final class ValueHolder {
    public final Home source;

    public ValueHolder(Home home) {
        this.source = home;
    }
}
