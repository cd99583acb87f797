package app.launcher;

/** Told when MediaSessionMonitor's current binding (media controller + its notification) changes. */
public interface PlaybackListener {
    void onCurrentChanged(ControllerBinding binding);
}
