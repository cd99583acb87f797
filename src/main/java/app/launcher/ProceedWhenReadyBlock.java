package app.launcher;

import androidx.lifecycle.Observer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The first-start dialog's accept tap while the session is still loading (ClickDispatcher 2):
 * waits for the session's loading state to report ready (TRUE) and then goes on as an accept on a
 * ready session does (FirstStartDialog.onTermsAccepted). Runs on the dialog's (main) scope.
 * Meanwhile the accept button fades out and the progress bar fades in (FadeInAnimation).
 */
public final class ProceedWhenReadyBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    private final FirstStartDialog screen;

    public ProceedWhenReadyBlock(FirstStartDialog screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProceedWhenReadyBlock(screen, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProceedWhenReadyBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BuildersKt.launch(screen.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> new FadeInAnimation(screen).run(completion));
        final LoadingState state = ((SessionStarter) screen.argument).loadingState;
        state.observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                if (Boolean.TRUE.equals(value)) {
                    state.removeObserver(this);
                    screen.onTermsAccepted();
                }
            }
        });
        return Unit.INSTANCE;
    }
}
