package app.launcher;

/** An observer of StateChangeDispatcher: told which of the two watched feeds changed. */
public interface StateObserver {
    void onKeyChanged(FeedList feed);
}
