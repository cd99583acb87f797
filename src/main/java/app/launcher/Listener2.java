package app.launcher;

/** Lifecycle callbacks a view item receives from its screen (ViewItem implements them as no-ops). */
public interface Listener2 {
    void onStart();

    void onStop();

    void onPause();

    void onResume();
}
