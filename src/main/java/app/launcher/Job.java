/*
 * Declares a coroutine job contract: starting, cancelling with a cause, joining, completion
 * handlers and parent-child links.
 */
package app.launcher;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

public interface Job extends Scope2 {
    int DEFAULT_START = 0;

    void cancel(CancellationException e);

    CancellationException getCancellationException();

    /**
     * join has the compiled shape of a Kotlin suspend function: the Continuation resumes the
     * caller, and the Object result may signal suspension.
     */
    Object join(Continuation continuation);

    DisposableHandle invokeOnCompletionWithOptions(boolean onCancelling, boolean invokeImmediately, ValueTransform handler);

    DisposableHandle invokeOnCompletion(ValueTransform handler);

    boolean isActive();

    Job getParent();

    boolean isCancelled();

    ChildHandle attachChild(ChildJob child);

    boolean start();
}
