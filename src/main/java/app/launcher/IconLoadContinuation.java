/*
 * Suspension frame for IconCache.load: its public fields keep load's locals while it is suspended,
 * and invokeSuspend re-enters load with this frame.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class IconLoadContinuation extends BaseContinuation {
    public IconCache app;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public int label;
    public int step;
    public IconCacheEntry originalEntry;
    public Object result;
    public AppComponentRef the_Component;
    public ClickHandler the_version;
    public IconSource source;

    public final IconCache iconCache;

    public IconLoadContinuation(IconCache ref, Continuation continuation) {
        super(continuation);
        this.iconCache = ref;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as being resumed before load is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.iconCache.load(null, null, null, null, false, false, false, this);
    }
}
