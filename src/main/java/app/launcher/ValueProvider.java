/*
 * Contract for objects that expose both a current value and an associated ProviderState.
 */
package app.launcher;

public interface ValueProvider {
    ProviderState getState();

    Object getValue();
}
