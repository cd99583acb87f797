/*
 * Watches one path and treats a change event that reports a different path as a rename: it
 * unregisters itself, clears the cached time in the shared FileState and posts a RenameEvent to
 * the queue.
 */
package app.launcher;

public final class PathChangeObserver implements FileObserver {
    public final String path;
    public final ObserverList owner;
    public final FileState state;
    public final EventQueue queue;

    public PathChangeObserver(String path, ObserverList observerList, FileState state, DefaultEventQueue eventQueue) {
        this.path = path;
        this.owner = observerList;
        this.state = state;
        this.queue = eventQueue;
    }

    @Override
    public final void onChange(FileEvent fileEvent, boolean z) {
        if (fileEvent != null) {
            String str = fileEvent.path;
            // An event for the same path, or one with no path, is ignored.
            if (str != null && !str.equals(path)) {
                RenameEvent renameEvent = new RenameEvent(fileEvent, str);
                owner.remove(this);
                state.cachedMillis = null;
                queue.post(renameEvent);
            }
        }
    }

    @Override
    public final void onDone(FileAction action) {
    }
}
