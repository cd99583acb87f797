package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Sets onboarding flag 1024 when the provided settings report enabled.
 */
public final class OnboardingCheck extends SuspendLambda implements SuspendFunction {
    public final WeakTargetHolder owner;
    public OnboardingCheck(final WeakTargetHolder owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ((OnboardingCheck) create((Continuation) o2, (LauncherCallback) o1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultUtils.throwOnFailure(o);
        // When settings are not enabled nothing changes; the flag is never cleared here.
        if (((SettingsProvider) this.owner.settingsProvider).get().enabled) {
            ((OnboardingCards) this.owner.onboardingCards).setOnboardingFlags(true, 1024L);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation cont, Object o) {
        return new OnboardingCheck(this.owner, cont);
    }
}
