/*
 * Suspend lambda that sends a report for its request. It looks up CrashDetector in Koin's root
 * scope and casts it to IconSizeManager to get its cache. It then passes the cache and the request
 * to KoinHolder.sendReport.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.functions.Function2;

public final class ReportLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ReportRequest request;

  public final DebugInfoPresenter repository;

  public ReportLambda(DebugInfoPresenter repository, ReportRequest request, Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
    this.request = request;
  }

  @Override
  public final Object invoke(Object obj, Object completion) {
    CoroutineScope coroutineScope = (CoroutineScope) obj;
    // Each invoke runs a new instance bound to the given completion continuation.
    return ((ReportLambda) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultUtils.throwOnFailure(obj);
    // Throws NullPointerException if repository is null; the repository is not otherwise used
    // here.
    repository.getClass();
    return KoinHolder.sendReport(((IconSizeManager) (CrashDetector) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(
            Reflection.getOrCreateKotlinClass(CrashDetector.class), null, null)).getCache(), request, null, false, 4);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ReportLambda(repository, request, continuation);
  }
}
