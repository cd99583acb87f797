/*
 * Callback interface whose one method is handed an ItemHost.
 */
package app.launcher;

public interface ItemCallback {
    void accept(ItemHost item);
}
