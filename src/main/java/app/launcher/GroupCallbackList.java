package app.launcher;

import java.util.ArrayList;

/** ControllerHost's callbacks (walked from last to first, so one may remove itself while called). */
public final class GroupCallbackList {
    public final ArrayList<GroupCallback> callbacks = new ArrayList<>();

    public void add(GroupCallback callback) {
        callbacks.add(callback);
    }

    public void remove(GroupCallback callback) {
        callbacks.remove(callback);
    }
}
