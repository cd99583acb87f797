package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.SharedPreferences;

import java.io.File;
import java.util.UUID;

/**
 * ActionLambda.java's suspend button/close action under the name its callers use (ActionLambda.2.java,
 * a different class, is the one built as ActionLambda).
 * One class serves eleven unrelated actions; switchIndex picks the body, and target must be the
 * type cast for that index or runBody throws ClassCastException.
 */
public final class FontAddAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int switchIndex;
    public final Object target;

    public FontAddAction(Object target, Continuation continuation, int i) {
        super(3, continuation);
        this.switchIndex = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        // Every call runs a fresh copy bound to the same target.
        FontAddAction lambda;
        // Indexes 10 and above all fall to the DisabledState branch and are rebuilt with index 10.
        switch (this.switchIndex) {
            case 0:
                lambda = new FontAddAction((OnboardingCardHost) this.target, continuation, 0);
                break;
            case 1:
                lambda = new FontAddAction((AgendaTipController) this.target, continuation, 1);
                break;
            case 2:
                lambda = new FontAddAction((StateToggler) this.target, continuation, 2);
                break;
            case 3:
                lambda = new FontAddAction((PreferenceReader) this.target, continuation, 3);
                break;
            case 4:
                lambda = new FontAddAction((Refreshable) this.target, continuation, 4);
                break;
            case 5:
                lambda = new FontAddAction((CrashReporter) this.target, continuation, 5);
                break;
            case 6:
                lambda = new FontAddAction((File) this.target, continuation, 6);
                break;
            case 7:
                lambda = new FontAddAction((FontManagerHolder) this.target, continuation, 7);
                break;
            case 8:
                lambda = new FontAddAction((FontManager) this.target, continuation, 8);
                break;
            case 9:
                lambda = new FontAddAction((SearchBarController2) this.target, continuation, 9);
                break;
            default:
                lambda = new FontAddAction((DisabledState) this.target, continuation, 10);
                break;
        }
        // The body runs synchronously here and its result is dropped; the caller always gets
        // UnitValue.INSTANCE.
        lambda.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchIndex) {
            case 0:
                // Each branch checks the incoming result before acting, so a failed result stops
                // the action before any side effect.
                ResultUtils.checkResult(obj);
                ((OnboardingCards) ((OnboardingCardHost) this.target).onboardingCards).setOnboardingFlags(true, 8L);
                return UnitValue.INSTANCE;
            case 1:
                ResultUtils.checkResult(obj);
                ((OnboardingCards) ((AgendaTipController) this.target).cardsController).setOnboardingFlags(true, 2L);
                return UnitValue.INSTANCE;
            case 2:
                ResultUtils.checkResult(obj);
                StateToggler toggler = (StateToggler) this.target;
                toggler.setEnabled(false);
                return UnitValue.INSTANCE;
            case 3:
                ResultUtils.checkResult(obj);
                PreferenceReader preferenceReader = (PreferenceReader) this.target;
                // A new usage id and its creation time are written in one editor so the two keys
                // stay paired.
                UUID randomUUID = UUID.randomUUID();
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor edit = preferenceReader.prefs.edit();
                edit.putString("dralalio.launcher.key.USAGE_ID", randomUUID.toString());
                edit.putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", currentTimeMillis);
                // apply() writes in the background; usageId is set in memory right after so
                // readers see the new id at once.
                edit.apply();
                preferenceReader.usageId = randomUUID;
                return UnitValue.INSTANCE;
            case 4:
                ResultUtils.checkResult(obj);
                ((Refreshable) this.target).refresh();
                return UnitValue.INSTANCE;
            case 5:
                ResultUtils.checkResult(obj);
                ((ConnectionChecker) ((CrashReporter) this.target).settings).check();
                return UnitValue.INSTANCE;
            case 6:
                ResultUtils.checkResult(obj);
                try {
                    ((File) this.target).delete();
                } catch (SecurityException e) {
                    ErrorReporter.report(e);
                }
                return UnitValue.INSTANCE;
            case 7:
                ResultUtils.checkResult(obj);
                FontManagerHolder item = (FontManagerHolder) this.target;
                TextFormatter.post((CacheableEntry) item.context, new FontOptionAction((FontManager) item.manager, item, 0));
                return UnitValue.INSTANCE;
            case 8:
                ResultUtils.checkResult(obj);
                FontManager fontManager = (FontManager) this.target;
                // State 3 skips both the analytics event and the delayed update.
                if (fontManager.getFontType() != 3) {
                    AnalyticsLogger.logEvent(fontManager.analytics, "font_changed");
                    CoroutineLauncher.launch(fontManager.scope, null, new DelayedUpdateTask(fontManager), 3);
                }
                return UnitValue.INSTANCE;
            case 9:
                ResultUtils.checkResult(obj);
                SearchBarController2 controller = (SearchBarController2) this.target;
                // The in-memory flag is cleared before the stored one so the controller stops at
                // once even before the preference is saved.
                controller.isEnabled = false;
                StringResolver.putBoolean(controller.preferences, "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false);
                return UnitValue.INSTANCE;
            default:
                ResultUtils.checkResult(obj);
                NotificationPrompts notificationSettingsPresenter = ((DisabledState) this.target).presenter;
                CoroutineLauncher.launch(notificationSettingsPresenter.preferences, null, new DelayedReloadTask(notificationSettingsPresenter), 3);
                return UnitValue.INSTANCE;
        }
    }
}
