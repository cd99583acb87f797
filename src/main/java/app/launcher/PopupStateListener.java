/*
 * Single-method listener receiving a DialogStateHolder and a boolean flag.
 */
package app.launcher;

public interface PopupStateListener {
    void onPopupStateChanged(DialogStateHolder p1, boolean p2);
}
