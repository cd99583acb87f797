/*
 * Resumes a suspended StrokePreviewRenderer.render call. The public fields keep that call's saved
 * locals between suspensions.
 */
package app.launcher;

import java.util.Random;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRandomContinuation extends ContinuationImpl {
    public int firstSavedInt;
    public Object result;
    public StrokePreviewRenderer savedRenderer;
    public Random random;
    public int secondSavedInt;
    public int label;
    public final StrokePreviewRenderer renderer;

    public SuspendRandomContinuation(StrokePreviewRenderer strokePreviewRenderer, Continuation continuation) {
        super(continuation);
        this.renderer = strokePreviewRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells render it is being resumed with this existing continuation, so it
        // does not start over.
        this.label |= Integer.MIN_VALUE;
        return this.renderer.render(0, null, 0, null, this);
    }
}
