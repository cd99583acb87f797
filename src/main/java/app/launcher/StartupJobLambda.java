package app.launcher;

import app.launcher.AwV4JvjTCs;
import app.launcher.DSvxGEVWiZlxOyE1f9s;
import app.launcher.Ky1gwsZwP5rQMG83cA;
import app.launcher.P5lQI0au7FohIrxwmxXeknzZBV;
import app.launcher.yELiG98yUVjsl5N;

/**
 * Coroutine body taking two arguments that fetches the repository's settings with the given block.
 */
public final class StartupJobLambda extends P5lQI0au7FohIrxwmxXeknzZBV implements DSvxGEVWiZlxOyE1f9s {
	public final VoteRepository repository;
	public final SettingsBlock block;

	public StartupJobLambda(VoteRepository voteRepository, SettingsBlock block, yELiG98yUVjsl5N continuation) {
		super(2, continuation);
		this.repository = voteRepository;
		this.block = block;
	}

	@Override
	public final Object VOozW406QizkPz(Object obj, Object continuation) {
		((StartupJobLambda) u3FPicGYMnqTolFMDb5X0yBf((yELiG98yUVjsl5N) continuation, (AwV4JvjTCs) obj)).dMRgjxduogLiWxLyDdkp(Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW);
		return Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
	}

	@Override
	public final Object dMRgjxduogLiWxLyDdkp(Object obj) {
		// A failed resume result is thrown here before any fetch starts.
		ResultUtils.throwOnFailure(obj);
		// The fetch is started without waiting for it, so this body finishes in a single step.
		NetworkClient.fetch(this.repository.settings, this.block, new Counter(24));
		return Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW;
	}

	@Override
	public final yELiG98yUVjsl5N u3FPicGYMnqTolFMDb5X0yBf(yELiG98yUVjsl5N continuation, Object obj) {
		return new StartupJobLambda(this.repository, this.block, continuation);
	}
}
