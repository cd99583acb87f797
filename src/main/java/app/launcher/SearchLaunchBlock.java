package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a "/" shortcut command submitted from the search bar (LauncherTaskDispatcher case 4), on
 * the home activity's lifecycle scope: the command is consumed, so the query is cleared, and the
 * command's dialog shows (SecretCommandHandler).
 */
public final class SearchLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController controller;
    public final ParsedShortcut command;

    public SearchLaunchBlock(SearchBarController controller, ParsedShortcut command, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.command = command;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        return ((SearchLaunchBlock) create(scope, (Continuation) continuationObject)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        controller.getEditText().setText("");
        new SecretCommandHandler(controller.getActivity()).show(controller.getSearchListener(), command);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchLaunchBlock(this.controller, this.command, continuation);
    }
}
