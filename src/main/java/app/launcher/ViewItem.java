/*
 * Gives Listener2's four lifecycle callbacks empty bodies, so subclasses override only those they
 * need.
 */
package app.launcher;

public abstract class ViewItem implements Listener2 {

    @Override public void onStart()  {}
    @Override public void onStop()   {}
    @Override public void onPause()  {}
    @Override public void onResume() {}
}
