/*
 * Suspend lambda that, when run, calls NetworkClient.fetch with the repository's settings, the
 * stored block and a Counter of 24. create copies the captured repository and block into a fresh
 * instance for each continuation. invoke runs that copy at once and always returns Unit.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class StartupJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final VoteRepository repository;
	public final SettingsBlock block;

	public StartupJobLambda(VoteRepository voteRepository, SettingsBlock block, Continuation continuation) {
		super(2, continuation);
		this.repository = voteRepository;
		this.block = block;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		((StartupJobLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows a failure delivered as the resume value before any fetch starts.
		ResultUtils.throwOnFailure(obj);
		NetworkClient.fetch(this.repository.settings, this.block, new Counter(24));
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new StartupJobLambda(this.repository, this.block, continuation);
	}
}
