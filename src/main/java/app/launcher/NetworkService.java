/*
 * Holds a single ItemComponents reference, fixed at construction.
 */
package app.launcher;

public final class NetworkService {
    public final ItemComponents value;

    public NetworkService(ItemComponents itemComponents) {
        this.value = itemComponents;
    }
}
