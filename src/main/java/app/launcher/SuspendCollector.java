/*
 * Continuation for a suspending call on ShortcutPinRequest. Its fields carry state across
 * suspensions, and resuming stores the result and re-enters the parent's invoke with this frame.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SuspendCollector extends ContinuationBase {
	public int label;
	public Iterator iterator;
	public RetryCounter owner;
	public FeedList result;
	public ShortcutPinRequest target;
	public AppInfo scope;
	public PendingState pending;
	public Collection collection;
	public final ShortcutPinRequest parent;
	public Object value;

	public SuspendCollector(ShortcutPinRequest shortcutPinRequest, Continuation continuation) {
		super(continuation);
		this.parent = shortcutPinRequest;
	}

	@Override
    public final Object invokeSuspend(Object obj) {
		this.value = obj;
		// Sets the sign bit of label, which invoke can test to tell a resumption from a first
		// call.
		this.label |= Integer.MIN_VALUE;
		return this.parent.invoke(null, this);
	}
}
