/*
 * Suspend lambda that builds a PlaybackQueue from the owner's context package name and its
 * request's name, then returns whatever the owner's repository report call gives back for it.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppPackageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SearchEngine owner;

  public AppPackageCoroutine(SearchEngine crashReportRepository, Continuation continuation) {
    super(2, continuation);
    this.owner = crashReportRepository;
  }

  @Override
  public final Object invoke(Object obj, Object completion) {
    CoroutineScope coroutineScope = (CoroutineScope) obj;
    // Each invoke builds a fresh copy bound to the completion continuation and runs its body at
    // once with Unit, so repeated calls never share state.
    return ((AppPackageCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resumed value carries a failure, before any report is sent.
    ResultUtils.throwOnFailure(obj);
    SearchEngine crashReportRepository = this.owner;
    return crashReportRepository.repository.report(new PlaybackQueue(crashReportRepository.context.getPackageName(),
        crashReportRepository.request.name));
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new AppPackageCoroutine(owner, continuation);
  }
}
