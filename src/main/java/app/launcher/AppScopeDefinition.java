package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition of the app's CoroutineScope (ActionKind ACTION_19): every lookup gets a
 * scope over the one supervisor job the module captured, so one failed child cancels nothing else.
 * Dispatcher: the main thread (GUESS; the scope's users touch views and activities, e.g.
 * ThemeActivityBridge, and switch to other dispatchers themselves).
 */
public final class AppScopeDefinition implements Function2<Scope, ParametersHolder, CoroutineScope> {
    private final CompletableJob job;

    public AppScopeDefinition(CompletableJob job) {
        this.job = job;
    }

    @Override
    public CoroutineScope invoke(Scope scope, ParametersHolder params) {
        return CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }
}
