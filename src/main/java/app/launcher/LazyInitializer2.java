package app.launcher;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The lazy look-ups of an activity's dependency holders (PurchaseProActivity 1..14,
 * UsageBreakerActivity 17): on first use, kind's class is resolved from the activity's Koin scope.
 */
public final class LazyInitializer2 extends LambdaBase implements Function0 {
    public final ComponentCallbacks activity;
    public final int kind;

    public LazyInitializer2(ComponentCallbacks activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(type()), null, null);
    }

    /** The class each kind stands for, as its activity casts the value. */
    private Class<?> type() {
        switch (kind) {
            case 1: return NetworkViewModel.class;
            case 2: return AppRepositoryBinding.class;
            case 3: return AccountViewModel.class;
            case 4: return FeedbackController.class;
            case 5: return WrappedValue.class;
            case 6: return PurchaseViewModel.class;
            case 7: return PurchaseRequestViewModel.class;
            case 8: return PurchaseFlowViewModel.class;
            case 9: return SubscribeViewModel.class;
            case 10: return ProRestoreViewModel.class;
            case 11: return PlansViewModel.class;
            case 12: return OfflineViewModel.class;
            case 13: return LearnMoreViewModel.class;
            case 14: return ErrorStateHolder.class;
            // The usage breaker's controller, under the Koin type FeaturesScreen is handed it as.
            case 17: return TextItem.class;
            default: throw new IllegalStateException("LazyInitializer2 kind " + kind);
        }
    }
}
