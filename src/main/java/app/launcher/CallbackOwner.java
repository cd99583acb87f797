package app.launcher;

import java.util.List;

/**
 * The rows of a list other than the home list, with the owner a row's long press acts on
 * (HolderLongClickListener kind 0 hands callbacks.get(position).invoke(owner, holder, view); the
 * home list's adapter, SpanConfigSource, is kind 2). The list is read at the press, so it must be
 * indexed in step with the adapter's positions.
 */
public class CallbackOwner {
    public final List<LaunchCallback> callbacks;
    public final Object owner;

    public CallbackOwner(List<LaunchCallback> callbacks, Object owner) {
        this.callbacks = callbacks;
        this.owner = owner;
    }
}
