package app.launcher;

import kotlin.coroutines.Continuation;
import app.launcher.z1x8LAllF4GopYXEqhT;

/**
 * Carries the block's result and label between suspensions so it can resume.
 */
public final class BlockContinuation extends z1x8LAllF4GopYXEqhT {
	public final SuspendBlock block;
	public SuspendBlock savedBlock;
	public Object result;
	public int label;

	public BlockContinuation(SuspendBlock block, Continuation continuation) {
		super(continuation);
		this.block = block;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sign bit marks the continuation as resumed for the block's state machine.
		this.label |= Integer.MIN_VALUE;
		return this.block.resume(this);
	}
}
