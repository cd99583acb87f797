/*
 * Keeps the suspend state of Store.fetchReferrer. On resume it stores the result, marks label, and
 * calls fetchReferrer again with itself, so that method can pick up where it stopped.
 */
package app.launcher;

import dralalio.launcher.play_store.ReferrerException;
import dralalio.launcher.play_store.Store;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link Store#fetchReferrer}.
 */
public final class ReferrerFetchContinuation extends ContinuationImpl {

    public int label;

    public final Store client;
    public Store retryClient;
    public Object result;

    public ReferrerFetchContinuation(Store kaChannel, Continuation continuation) {
        super(continuation);
        client = kaChannel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the top bit and leaves the lower label bits unchanged.
        label |= Integer.MIN_VALUE;
        return client.fetchReferrer(this);
    }
}
