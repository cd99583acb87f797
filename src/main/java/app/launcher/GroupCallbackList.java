package app.launcher;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ControllerHost's callbacks (walked from last to first, so one may remove itself while called). */
public final class GroupCallbackList {
    public final ArrayList<GroupCallback> callbacks = new ArrayList<>();

    public void add(GroupCallback callback) {
        callbacks.add(callback);
    }

    public void remove(GroupCallback callback) {
        callbacks.remove(callback);
    }

    /** Calls block with each callback, last to first (a reply chip's text: MultiActionClickListener). */
    public void dispatch(Function1<? super GroupCallback, Unit> block) {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            block.invoke(callbacks.get(i));
        }
    }
}
