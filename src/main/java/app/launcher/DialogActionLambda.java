/*
 * Builds one of several dialogs, chosen by actionId, on the SurveySheet passed to transform, using
 * argument as a file name, title, message value or button action depending on the case. Each
 * dialog case fills in title, message or content and buttons through ActivityLauncher helpers and
 * returns UnitValue.INSTANCE. Any other actionId treats the input as a Context and returns
 * argument itself.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import dralalio.launcher.R;

import np.NPFog;

public final class DialogActionLambda
extends LambdaBase
        implements ValueTransform {
    /**
     * Selects the case in transform: values 0 to 6 build dialogs, and all others take the default
     * path.
     */
    public final int actionId;
    /**
     * Passed unchanged into whichever dialog actionId picks, and its role differs per case.
     */
    public final String argument;

    public DialogActionLambda(String string, int i) {
        super(1);
        this.actionId = i;
        this.argument = string;
    }

    /**
     * Each dialog case casts the input to SurveySheet, so passing another type for ids 0 to 6
     * throws ClassCastException.
     */
    @Override
    public final Object transform(Object object) {
        String string;
        switch (this.actionId) {
            case 0: {
                SurveySheet dialogBuilder2 = (SurveySheet)object;
                string = this.argument;
                dialogBuilder2.setTitle(dialogBuilder2.context.getText(R.string.backup_restore_failed));
                // The argument and the ".nlb" extension are each wrapped in StyledText and
                // inserted into the invalid-extension message.
                ActivityLauncher.showMessageDialog$default(dialogBuilder2, TextFormatter.formatMessage(dialogBuilder2.context, R.string.backup_restore_failed_cause_invalid_extension, new StyledText(string), new StyledText(".nlb")), false, false, 6);
                ActivityLauncher.addPositiveButton$default(dialogBuilder2, dialogBuilder2.context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return UnitValue.INSTANCE;
            }
            case 1: {
                SurveySheet dialogBuilder2 = (SurveySheet)object;
                string = this.argument;
                // Cases 1 and 2 both use argument as the title and differ only in the message:
                // invalid file versus invalid user.
                dialogBuilder2.setTitle(string);
                ActivityLauncher.showMessageDialog$default(dialogBuilder2, dialogBuilder2.context.getText(R.string.backup_restore_failed_cause_invalid_file), false, false, 6);
                ActivityLauncher.addPositiveButton$default(dialogBuilder2, dialogBuilder2.context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return UnitValue.INSTANCE;
            }
            case 2: {
                SurveySheet dialogBuilder2 = (SurveySheet)object;
                string = this.argument;
                dialogBuilder2.setTitle(string);
                ActivityLauncher.showMessageDialog$default(dialogBuilder2, dialogBuilder2.context.getText(R.string.backup_restore_failed_cause_invalid_user), false, false, 6);
                ActivityLauncher.addPositiveButton$default(dialogBuilder2, dialogBuilder2.context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return UnitValue.INSTANCE;
            }
            case 3: {
                SurveySheet dialogBuilder2 = (SurveySheet)object;
                string = this.argument;
                // The preview content gets a LetterIconTask built from argument, and argument is
                // also passed to the ClickAction.
                dialogBuilder2.setContentView(R.layout.dialog_content_shortcut_preview, new ClickAction(new LetterIconTask(string, null), 12, string));
                ActivityLauncher.addPositiveButton$default(dialogBuilder2, StringResolver.resolveDialogText(dialogBuilder2.context, R.string.account_login_success_dialog_title, dialogBuilder2, R.string.button_great), null, true, false, false, null, 58);
                return UnitValue.INSTANCE;
            }
            case 4: {
                SurveySheet dialogBuilder2 = (SurveySheet)object;
                string = this.argument;
                dialogBuilder2.setTitle(dialogBuilder2.context.getString(NPFog.d(2124030923)));
                ActivityLauncher.setIcon$default(dialogBuilder2, R.drawable.ic_ip_act_ic_fluent_gift, true, 2);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Object[] objectArray = new Object[]{string};
                // The formatted string holding argument is made bold over its whole length
                // (StyleSpan 1 is bold, flag 17 is inclusive-exclusive) before it goes into the
                // gift message, so only that inserted part shows in bold.
                SpannableString spannable = SpannableString.valueOf(dialogBuilder2.context.getString(NPFog.d(2124030919), objectArray));
                StyleSpan styleSpan = new StyleSpan(1);
                spannable.setSpan(styleSpan, 0, spannable.length(), 17);
                spannableStringBuilder.append(TextFormatter.format(dialogBuilder2.context, R.string.invite_gift_dialog_message, spannable));
                // SpannedString copies the builder's text together with the bold span into an
                // immutable value.
                ActivityLauncher.showMessageDialog$default(dialogBuilder2, new SpannedString(spannableStringBuilder), false, false, 6);
                ActivityLauncher.addPositiveButton$default(dialogBuilder2, dialogBuilder2.context.getText(R.string.invite_gift_dialog_confirm), null, false, false, false, null, 62);
                // Unlike the other cases, this dialog also offers a decline button.
                ActivityLauncher.addNegativeButton$default(dialogBuilder2, dialogBuilder2.context.getText(R.string.button_maybe_later), null, 6);
                return UnitValue.INSTANCE;
            }
            case 5: {
                SurveySheet dialogBuilder2 = (SurveySheet)object;
                string = this.argument;
                dialogBuilder2.setTitle(dialogBuilder2.context.getText(R.string.error_unknown));
                // The argument is the format value in the error message, while the title is the
                // generic unknown-error text.
                String string2 = dialogBuilder2.context.getString(NPFog.d(2124030990), string);
                ActivityLauncher.showMessageDialog$default(dialogBuilder2, string2, false, false, 6);
                ActivityLauncher.addPositiveButton$default(dialogBuilder2, dialogBuilder2.context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return UnitValue.INSTANCE;
            }
            case 6: {
                SurveySheet dialogBuilder2 = (SurveySheet)object;
                Context context = dialogBuilder2.context;
                string = this.argument;
                ActivityLauncher.showMessageDialog$default(dialogBuilder2, StringResolver.resolveDialogText(context, R.string.analytics_request_data_successful_title, dialogBuilder2, R.string.analytics_request_data_successful_summary), false, false, 6);
                // The button's action is a DialogAction3 built from argument, so the open-link
                // button carries argument.
                ActivityLauncher.addPositiveButton$default(dialogBuilder2, context.getText(R.string.button_open_link), null, false, false, false, new DialogAction3(string, null, 1), 30);
                // Clears any close callback on the sheet for this dialog.
                dialogBuilder2.setOnDialogClosed(null);
                return UnitValue.INSTANCE;
            }
            default: {
                // The cast only checks that the input is a Context; the result ignores the input
                // and is argument unchanged.
                object = (Context)object;
                return this.argument;
            }
        }
    }
}
