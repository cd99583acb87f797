package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Exposes a SettableResult as a ListenableFuture; the registered callback on the source is what
 * completes it.
 */
public final class FutureAdapter implements ListenableFuture {
    public final SettableResult delegate;

    public FutureAdapter(FutureSource futureSource) {
        SettableResult settableResult = new SettableResult();
        this.delegate = settableResult;
        // Registration happens after the delegate is set, so a callback firing at once sees a
        // non-null delegate.
        futureSource.register(new ThemeTaskLambda(0, this));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the stored value rather than asking the delegate, so it is
        // true only once a CancelledValue is stored.
        Object obj = this.delegate.value;
        return obj instanceof CancelledValue;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
