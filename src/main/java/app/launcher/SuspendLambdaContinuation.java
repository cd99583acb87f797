/*
 * Resumes a suspending call on outer: invokeSuspend keeps the resumed value, sets the top bit of
 * label, calls outer again with this continuation and wraps any non-suspended result in an
 * InviteResult.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final public class SuspendLambdaContinuation extends ContinuationBase {

	public Object result;
	public int label;

	public final SuspendCallable outer;

	public SuspendLambdaContinuation(SuspendCallable outer, Continuation completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= 0x80000000;
		Object ret = this.outer.invoke(null, null, this);
		return ret == CoroutineSingletons.COROUTINE_SUSPENDED ? ret : new InviteResult(ret);
	}

}
