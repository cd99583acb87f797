/*
 * Holds the suspended state of CustomIconSearchFragment.searchIcons; on resumption it stores the
 * result and calls searchIcons again with itself, so that function continues from the saved label.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
    public CustomIconSearchFragment completion;
    public Drawable drawable;
    public int label;
    public Object result;
    public final CustomIconSearchFragment owner;

	public CoroutineContinuation2(CustomIconSearchFragment customIconSearchFragment, Continuation continuation) {
		super(continuation);
		owner = customIconSearchFragment;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit flags a resumption, following the Kotlin coroutine convention.
		this.label |= Integer.MIN_VALUE;
		Object searchIcons = owner.searchIcons(null, this);
		return searchIcons;
	}
}
