package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function3;

/**
 * The dialog-builder DSL on a {@link SurveySheet}: message, icon, buttons and the loading state.
 * Callers pass Kotlin's $default masks; every omitted argument defaults to false/null, which is
 * what the callers pass in its place, so the given values are used as they are.
 */
public class SurveySheetActions {

    protected SurveySheetActions() {
    }

    /** Sets the body text; linksClickable makes ClickableSpans in it react, selectable lets the
     * user copy it (long reports). */
    public static void setMessage(SurveySheet sheet, CharSequence text, boolean linksClickable,
            boolean selectable, int mask) {
        if (sheet.message != null) {
            throw new IllegalStateException("You already set the message; it cannot be set twice.");
        }
        sheet.message = text;
        sheet.messageLinksClickable = linksClickable;
        sheet.messageSelectable = selectable;
    }

    /**
     * Adds a button: the first call sets the primary button, a later one the secondary. summary is
     * an optional second line; the three flags are the button's style options as the callers pass
     * them (the first one marks confirmations such as sign out). A null action only closes the
     * dialog.
     */
    public static void addButton(SurveySheet sheet, CharSequence text, CharSequence summary,
            boolean flag1, boolean flag2, boolean flag3, Function3 action, int mask) {
        int flags = (flag1 ? 1 : 0) | (flag2 ? 2 : 0) | (flag3 ? 4 : 0);
        if (sheet.buttonText == null) {
            sheet.buttonText = text;
            sheet.buttonSummary = summary;
            sheet.buttonFlags = flags;
            sheet.buttonAction = action;
        } else {
            addSecondaryButton(sheet, text, action, mask);
        }
    }

    /** Sets the secondary (dismiss-side) button. */
    public static void addSecondaryButton(SurveySheet sheet, CharSequence text, Function3 action,
            int mask) {
        if (sheet.secondButtonText != null) {
            throw new IllegalStateException("Dialog cannot have two secondary buttons");
        }
        sheet.secondButtonText = text;
        sheet.secondButtonAction = action;
    }

    /** Sets the icon shown above the title; tinted draws it in the theme's accent colour. */
    public static void setIcon(SurveySheet sheet, int iconRes, boolean tinted, int mask) {
        sheet.setIcon(Integer.valueOf(iconRes), tinted);
    }

    /** Shows an indeterminate progress indicator in place of content. */
    public static void showLoading(SurveySheet sheet) {
        sheet.loading = true;
    }

    /** Sets the title from titleRes and returns the text of messageRes, for setMessage. */
    public static CharSequence resolve(Context context, int titleRes, SurveySheet sheet,
            int messageRes) {
        sheet.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /**
     * The Pro-gated enable/disable pair on an options sheet (DialogBuilder.addEnableOrDisable):
     * both buttons run onToggle, a suspend (enabled: Boolean) callback, with their answer. offer is
     * the Pro upsell manager (shown instead when the account is not Pro). The two arguments in the
     * middle are passed defaulted (false, null) by every caller.
     */
    public static void open(DialogBuilder sheet, AccountState stake, Object offer, boolean isEnabled,
            boolean unusedFlag, Object unused, kotlin.jvm.functions.Function2 onToggle, int mask) {
        sheet.addEnableOrDisable(stake, (AccountInfo) offer, isEnabled,
                new ProToggleChoice(onToggle, true), new ProToggleChoice(onToggle, false));
    }

    /**
     * The same Pro-gated pair under the name FontOptionAction uses (the hybrid-mode switch of the
     * custom font dialog): no step before enabling, onToggle gets the answer.
     */
    public static void addToggle(SurveySheet sheet, AccountState stake, Object offer, boolean isEnabled,
            boolean unusedFlag, Object onEnable, kotlin.jvm.functions.Function2 onToggle, int mask) {
        requestPermission(sheet, stake, offer, isEnabled, unusedFlag, (kotlin.jvm.functions.Function2) onEnable, onToggle, mask);
    }

    /**
     * The Pro-gated enable/disable pair on a SurveySheet (showConfirmDialog), for a setting that
     * needs a step before it is turned on (contact search asks for its permission): the enable
     * button runs onEnable when given, else onToggle(true); the disable button onToggle(false).
     * Without Pro (or with no account state bound) the sheet shows the Pro offer instead, when an
     * offer source is bound. The boolean in the middle is passed
     * defaulted (false) by every caller.
     */
    public static void requestPermission(SurveySheet sheet, AccountState stake, Object offer, boolean isEnabled,
            boolean unusedFlag, kotlin.jvm.functions.Function2 onEnable, kotlin.jvm.functions.Function2 onToggle, int mask) {
        if (stake != null && ((SettingsProvider) stake).getSettings().enabled) {
            sheet.showConfirmDialog(isEnabled, onEnable != null ? new EnableStep(onEnable) : new ProToggleChoice(onToggle, true),
                    new ProToggleChoice(onToggle, false));
        } else if (offer != null) {
            sheet.showProOffer((Database2) offer, true);
        }
    }
}
