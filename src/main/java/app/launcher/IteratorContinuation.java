/*
 * Keeps the suspended state of BillingClientImpl.groupProductsByType between suspensions. The
 * iterator, collection, owner and label record where its loop stopped. invokeSuspend re-enters
 * that method with this object so it can continue.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {

    public final BillingClientImpl parent;
    public Iterator iterator;
    public BillingClientImpl owner;
    public int label;
    public Collection items;
    public Object result;

    public IteratorContinuation(BillingClientImpl parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        // Passing itself as the continuation lets the method pick up at the saved label.
        return this.parent.groupProductsByType(null, this);
    }
}
