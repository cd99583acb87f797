package app.launcher;

import app.launcher.AwV4JvjTCs;
import app.launcher.DSvxGEVWiZlxOyE1f9s;
import app.launcher.Ky1gwsZwP5rQMG83cA;
import app.launcher.P5lQI0au7FohIrxwmxXeknzZBV;
import app.launcher.ZenymgumxDjdU8rA;
import app.launcher.yELiG98yUVjsl5N;

/**
 * Suspend block that runs the target's task runner on the target's info and returns its result.
 */
public final class CacheLoadCoroutine extends P5lQI0au7FohIrxwmxXeknzZBV implements DSvxGEVWiZlxOyE1f9s {
    public final LoadTarget target;

    public CacheLoadCoroutine(LoadTarget target, yELiG98yUVjsl5N continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object VOozW406QizkPz(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation, then starts it with the resume
        // marker.
        return ((CacheLoadCoroutine) u3FPicGYMnqTolFMDb5X0yBf((yELiG98yUVjsl5N) continuation, (AwV4JvjTCs) scope)).dMRgjxduogLiWxLyDdkp(Ky1gwsZwP5rQMG83cA.csgNkkcoq2KIj2GPIBsByW);
    }

    @Override
    public final Object dMRgjxduogLiWxLyDdkp(Object result) {
        // Checks the incoming result first, so a failure passed in is handled before the runner is
        // called.
        ZenymgumxDjdU8rA.B9S82KnWH5W4TnmJ6AQBh62Eq(result);
        TaskRunner taskRunner = this.target.runner;
        // Casts the runner to ActionHolder, so any other TaskRunner will fail here with a
        // ClassCastException.
        return ((ActionHolder) taskRunner).execute(this.target.info);
    }

    @Override
    public final yELiG98yUVjsl5N u3FPicGYMnqTolFMDb5X0yBf(yELiG98yUVjsl5N continuation, Object value) {
        // Copies only the target; each invocation gets its own state object.
        return new CacheLoadCoroutine(this.target, continuation);
    }
}
