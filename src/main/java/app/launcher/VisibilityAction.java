/*
 * Starts a view visibility change as a coroutine. Each invoke launches a VisibilityCoroutine on
 * the callback's scope, passing the captured animate and visible flags, transform and duration,
 * and returns at once without waiting for it.
 */
package app.launcher;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class VisibilityAction extends LambdaBase implements Function2 {
    public final boolean $animate;
    public final boolean $visible;
    public final ValueTransform $transform;
    public final int $duration;

    public VisibilityAction(boolean z, boolean z2, ValueTransform transform, int i) {
        super(2);
        this.$animate = z;
        this.$visible = z2;
        this.$transform = transform;
        this.$duration = i;
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        LauncherCallback launcherCallback = (LauncherCallback) obj;
        View view = (View) obj2;
        // The launched coroutine's lifetime is tied to the callback's scope, not to this call.
        CoroutineLauncher.launch(launcherCallback.scope, null, new VisibilityCoroutine(this.$animate, launcherCallback, view, this.$visible, this.$transform, this.$duration, null), 3);
        return Unit.INSTANCE;
    }
}
