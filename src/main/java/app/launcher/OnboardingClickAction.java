/*
 * Implements a two-argument function whose behaviour is fixed at construction by actionId; invoke
 * switches on it. Most cases resolve a service from the Koin root scope and call one method on it,
 * or pass true and a single bit to setOnboardingFlags on the shared OnboardingCards. Each of those
 * returns UnitResult. Cases 9 and 14 instead build an OnboardingHintScreen from the two arguments.
 * Cases 10 and 15 attach new instances of this class with ids 9 and 14 as screen factories, so the
 * same class supplies both the click handler and the screen builder it installs.
 */
package app.launcher;

import android.view.View;
import org.koin.core.context.GlobalContext;

public final class OnboardingClickAction extends LambdaBase implements BinaryFunction {
    public final int actionId;
    public final OnboardingCards cards;

    public OnboardingClickAction(OnboardingCards cards, int actionId) {
        // The 2 matches the two parameters taken by invoke.
        super(2);
        this.actionId = actionId;
        this.cards = cards;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only cases 6, 9, 14 and 16 read p1 or p2; every other case ignores both arguments.
        switch (this.actionId) {
            case 0:
                ((LauncherSetupImpl) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LauncherSetup.class), null, null)).start();
                break;
            case 1:
                ((MigrationTipManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MigrationTipManager.class), null, null)).observeChanges();
                break;
            case 2: {
                ListenerHost host = ((ItemEventListener) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ItemEventListener.class), null, null)).getHost();
                HostController controller = host.getController();
                ControllerUpdateTask task = new ControllerUpdateTask(controller, false, null);
                CoroutineLauncher.launch(controller.getScope(), null, task, 3);
                break;
            }
            case 3: {
                OnboardingCards onboardingCards = this.cards;
                onboardingCards.setOnboardingFlags(true, 16384L);
                MathUtils.postListener(107521L, new NavigationPromptHandler(onboardingCards, 2));
                break;
            }
            case 4:
                ((SearchScreen) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SearchScreen.class), null, null)).show((ItemEventListener) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ItemEventListener.class), null, null));
                break;
            case 5: {
                // The service is looked up under BillingFlow but cast to DefaultBillingFlow, so
                // any other implementation would throw ClassCastException here.
                DefaultBillingFlow billingFlow = (DefaultBillingFlow) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BillingFlow.class), null, null);
                BillingAction action = new BillingAction(billingFlow, 0);
                Dialogs.show(billingFlow.getDispatcher(), action);
                break;
            }
            case 6: {
                // A p2 that is not a View throws ClassCastException before any flag is changed.
                View it = (View) p2;
                this.cards.setOnboardingFlags(true, 131072L);
                ((AccountSession) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null)).bind(it, 1);
                break;
            }
            case 7:
                ((ItemEventListener) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ItemEventListener.class), null, null)).setEnabled(false);
                break;
            case 8:
                FeatureToggleActionKt.enableNotifications((NotificationPrompts) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationPrompts.class), null, null));
                break;
            case 9:
                // Builds the screen that the factory registered by case 10 produces; p2 is the
                // host and p1 the title processor.
                return new OnboardingHintScreen((NavigationHost) p2, (BaseTitleProcessor) p1, this.cards.contextHolder);
            case 10: {
                OnboardingCards onboardingCards = this.cards;
                // The id-9 instance is wrapped so the attached factory can build the hint screen
                // later, after which bit 32 is passed.
                TextFormatter.attach(onboardingCards.cardFactory, new ScreenFactoryEntry(new OnboardingClickAction(onboardingCards, 9)));
                onboardingCards.setOnboardingFlags(true, 32L);
                break;
            }
            case 11: {
                OnboardingCards onboardingCards = this.cards;
                onboardingCards.setOnboardingFlags(true, 64L);
                AnalyticsLogger.logEvent(onboardingCards.analytics, "onboarding_open_bundle");
                Long storedFlags = onboardingCards.settingsStore.getLong("onboarding_bundle_flags");
                // With no stored value the mask defaults to 56. 56 & 824 is 56, which keeps bits
                // 8, 16 and 32. Masking with 824 keeps only the values 8, 16, 32, 256 and 512, so
                // the result is never negative.
                long bundleFlags = (storedFlags != null ? storedFlags.longValue() : 56L) & 824;
                // Clear every set bundle flag bit, lowest bit first.
                for (int bit = 0; bit < 64; bit++) {
                    long flag = 1L << bit;
                    // Because the mask is non-negative, the loop stops at the first bit above it.
                    // With 56 it stops at flag 64, after bits 8, 16 and 32 have been cleared.
                    if (flag > bundleFlags && bundleFlags >= 0) {
                        break;
                    }
                    // Each set bit is passed on its own with false, one call per bit.
                    if ((bundleFlags & flag) == flag) {
                        onboardingCards.setOnboardingFlags(false, flag);
                    }
                }
                break;
            }
            case 12:
                this.cards.setOnboardingFlags(true, 128L);
                break;
            case 13:
                this.cards.setOnboardingFlags(true, 256L);
                break;
            case 14:
                return new OnboardingHintScreen((NavigationHost) p2, (BaseTitleProcessor) p1, this.cards.contextHolder);
            case 15: {
                OnboardingCards onboardingCards = this.cards;
                TextFormatter.attach(onboardingCards.cardFactory, new ScreenFactoryEntry(new OnboardingClickAction(onboardingCards, 14)));
                onboardingCards.setOnboardingFlags(true, 512L);
                break;
            }
            case 16: {
                DialogResult result = (DialogResult) p2;
                // Any result except NEUTRAL logs the event and passes bit 4096. NEUTRAL leaves
                // both untouched.
                if (result != DialogResult.NEUTRAL) {
                    OnboardingCards onboardingCards = this.cards;
                    AnalyticsLogger.logEvent(onboardingCards.analytics, "xiaomi_gesture_notice_seen");
                    onboardingCards.setOnboardingFlags(true, 4096L);
                }
                // Returns early with the same value as the shared exit below.
                return UnitResult.INSTANCE;
            }
            case 17: {
                OnboardingCards onboardingCards = this.cards;
                TextFormatter.post(onboardingCards.cardFactory, new NavigationPromptHandler(onboardingCards, 0));
                break;
            }
            default:
                ((AgendaTipController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AgendaTipController.class), null, null)).reset();
                break;
        }
        // The shared result for every case except 9 and 14, which return a screen.
        return UnitResult.INSTANCE;
    }
}
