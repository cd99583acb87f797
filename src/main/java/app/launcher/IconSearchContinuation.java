/*
 * Resumes a suspended loadItems call on a CustomIconSearchFragment by storing the resumed value
 * and re-entering loadItems with this same state object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Holds suspended state for loadItems; result stores the resumed value.
 */
public final class IconSearchContinuation extends ContinuationBase {
    public int label;
    public CustomIconSearchFragment L$0;
    public Object result;
    public final CustomIconSearchFragment this$0;

    public IconSearchContinuation(CustomIconSearchFragment customIconSearchFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = customIconSearchFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of label, the saved state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItems(this);
    }
}
