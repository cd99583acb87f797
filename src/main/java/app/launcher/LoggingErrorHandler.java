/*
 * Coroutine whose failures go to the context's coroutine exception handler. handleJobException
 * returns true, which marks each failure as handled there.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class LoggingErrorHandler extends kotlinx.coroutines.AbstractCoroutine {
    public LoggingErrorHandler(CoroutineContext coroutineContext, boolean supportUninstalls) {
        // Always passes true to set up the parent job link. The caller's flag goes to the third
        // parameter.
        super(coroutineContext, true, supportUninstalls);
    }

    @Override
    public final boolean handleJobException(Throwable throwable) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), throwable);
        return true;
    }
}
