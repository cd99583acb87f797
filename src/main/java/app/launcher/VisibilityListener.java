package app.launcher;

/** Told when a visibility flag changes (HandlerCallback posts it to its host's handler). */
public interface VisibilityListener {
    void onVisibilityChanged(boolean enabled);
}
