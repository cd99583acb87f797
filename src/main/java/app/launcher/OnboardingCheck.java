/*
 * Coroutine body that reads the settings held by its owner and, when they are enabled, sets
 * onboarding flags on the owner's card list. create copies only the owner into a fresh instance
 * bound to the new continuation, so each run starts with no state left from an earlier one.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class OnboardingCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeakTargetHolder owner;
    public OnboardingCheck(final WeakTargetHolder owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ((OnboardingCheck) create((LauncherCallback) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure delivered as the resume value is rethrown before any settings are read.
        ResultUtils.throwOnFailure(o);
        if (((SettingsProvider) this.owner.settingsProvider).get().enabled) {
            ((OnboardingCards) this.owner.onboardingCards).setOnboardingFlags(true, 1024L);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object o, Continuation cont) {
        return new OnboardingCheck(this.owner, cont);
    }
}
