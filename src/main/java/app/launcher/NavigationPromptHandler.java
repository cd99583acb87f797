/*
 * One-argument callbacks tied to an OnboardingCards presenter and chosen by kind. Kind 0 fills a
 * survey sheet with the gesture navigation prompt. Kind 1 posts the onboarding item that matches a
 * flag to the presenter's event bus. Every other kind passes the flag to setOnboardingFlags with
 * false, and for two flag values only when a condition holds. Every kind returns
 * UnitValue.INSTANCE.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import org.koin.core.context.GlobalContext;

public final class NavigationPromptHandler extends LambdaBase implements ValueTransform {
    public final int kind;
    public final OnboardingCards presenter;

    public NavigationPromptHandler(OnboardingCards onboardingCards, int i) {
        super(1);
        this.kind = i;
        this.presenter = onboardingCards;
    }

    @Override // app.launcher.ValueTransform
    public final Object transform(Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                SurveySheet dialogBuilder2 = (SurveySheet) obj;
                Context context = dialogBuilder2.context;
                // StringResolver builds the body text from two string resources and this sheet.
                ActivityLauncher.setBody(dialogBuilder2, StringResolver.resolveMessage(context, R.string.dialog_gesture_navigation_title, dialogBuilder2, R.string.dialog_xiaomi_gesture_navigation_message), false, false, 6);
                ActivityLauncher.addPrimaryButton(dialogBuilder2, context.getText(R.string.button_learn_more), null, false, false, false, new ButtonAction(3, 4, null), 30);
                ActivityLauncher.addDismissButton(dialogBuilder2, context.getText(R.string.button_dismiss), null, 6);
                // When the sheet closes, an OnboardingClickAction on the same presenter runs.
                dialogBuilder2.setOnDialogClosed(new ClosedResultAction(new OnboardingClickAction(this.presenter, 16)));
                return UnitValue.INSTANCE;
            case 1:
                long longValue = ((Number) obj).longValue();
                OnboardingCards onboardingCards = this.presenter;
                LabelPart findOnboardingByFlag = onboardingCards.findOnboardingByFlag(longValue);
                onboardingCards.eventBus.post(findOnboardingByFlag, onboardingCards);
                return UnitValue.INSTANCE;
            default:
                long longValue2 = ((Number) obj).longValue();
                OnboardingCards onboardingCards2 = this.presenter;
                // For 32768 the update happens only when the CardStyleSource from the root scope
                // returns a non-null icon pack package.
                if (longValue2 == 32768) {
                    onboardingCards2.getClass();
                    if (((IconPackRepository) (CardStyleSource) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null)).getIconPackPackage() != null) {
                        onboardingCards2.setOnboardingFlags(false, longValue2);
                    }
                } else if (longValue2 == 65536) {
                    Boolean showTip = onboardingCards2.settingsStore.getBoolean("show_link_email_tip");
                    // A missing show_link_email_tip setting counts as false.
                    boolean booleanValue = showTip != null ? showTip.booleanValue() : false;
                    FileEvent account = ((dralalio.launcher.niagarald.Manager) onboardingCards2.activityHost).getAccount();
                    // With no account, str supplies null. So for flag 65536, a tip setting of true
                    // with either no account or no linked email updates the flags, while a false
                    // or missing setting skips the update.
                    if ((account != null ? account.linkedEmail : str) == null && booleanValue) {
                        onboardingCards2.setOnboardingFlags(false, longValue2);
                    }
                } else {
                    onboardingCards2.setOnboardingFlags(false, longValue2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
