/*
 * Resumes a suspended call to GradientDrawable2.generate. invokeSuspend stores the value the
 * coroutine was resumed with, flags resultState, and calls generate again with placeholder
 * arguments and itself.
 */
package app.launcher;

import java.util.Random;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl4 extends ContinuationImpl {
    public int label;
    public int index;
    public Object result;
    public int resultState;
    public GradientDrawable2 owner;
    public Random random;
    public final GradientDrawable2 drawable;

    public ContinuationImpl4(GradientDrawable2 drawable, Continuation completion) {
        super(completion);
        this.drawable = drawable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit marks the resume and leaves the lower bits of resultState as
        // they were.
        resultState |= Integer.MIN_VALUE;
        return drawable.generate(0, null, 0, null, this);
    }
}
