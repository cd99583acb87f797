/*
 * Adapts a coroutine Job to Guava's ListenableFuture. Results, waiting, listeners and cancellation
 * all go through one SettableFuture, and the constructor hands this adapter to a completion
 * handler on the Job.
 */
package app.launcher;

import androidx.work.impl.utils.futures.SettableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureAdapter implements com.google.common.util.concurrent.ListenableFuture {
    public final SettableFuture delegate;

    public FutureAdapter(kotlinx.coroutines.Job futureSource) {
        // The delegate is assigned before the handler is registered, because an already finished
        // Job may run the handler immediately.
        SettableFuture settableResult = SettableFuture.create();
        this.delegate = settableResult;
        futureSource.invokeOnCompletion(new ThemeTaskLambda(0, this));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // Listeners run on the given executor once the delegate completes, including when it is
        // cancelled.
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // True only once a cancellation is stored in the delegate's value.
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
