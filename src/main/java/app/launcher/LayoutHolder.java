/*
 * Holds one LayoutContent reference, fixed at construction.
 */
package app.launcher;

public final class LayoutHolder {
    public final LayoutContent view;

    public LayoutHolder(LayoutContent view) {
        this.view = view;
    }

}
