/*
 * Fills in one of three prompt builders, chosen by actionId: 0 builds an update-issue dialog, 1
 * builds a dialog about the launcher not staying the default, and any other value builds an
 * outdated-version sheet. Each branch casts its argument to the builder type it expects, sets a
 * title, message and buttons, then returns the unit singleton. The owner host goes into the click
 * handlers of the update and switch-launcher buttons.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class UpdateDialogActions extends LambdaBase implements ValueTransform {
    public final LauncherHost owner;
    public final int actionId;
    public UpdateDialogActions(LauncherHost owner, int actionId) {
        super(1);
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object obj) {
        // The caller must pass a builder matching actionId: a DialogBuilder for 0 or 1, a
        // SurveySheet otherwise, or the cast throws ClassCastException.
        switch (this.actionId) {
            case 0: {
                DialogBuilder createBuilder = (DialogBuilder) obj;
                Context context = createBuilder.context;
                createBuilder.setTitle(context.getText(R.string.update_prompt_issue_title));
                // The message joins the issue description and the outdated note with the
                // double-newline concatenation resource.
                CoroutineLauncher.addMessage(createBuilder, TextFormatter.format$default(createBuilder.context, R.string.concatenation_double_newline, R.string.update_prompt_issue_description, R.string.update_prompt_outdated_note, null, null, 24), false, false, 14);
                CharSequence learnMoreText = context.getText(R.string.button_learn_more);
                Object learnMoreIcon = createBuilder.getIcon(R.drawable.ic_ip_act_launch);
                // Slot 0 reuses the shared LEARN_MORE handler, while slot 1 below gets a fresh
                // handler bound to owner.
                CoroutineLauncher.addButton(createBuilder, 0, learnMoreText, null, learnMoreIcon, ComponentFactory2.LEARN_MORE, false, false, 484);
                CharSequence updateText = context.getText(R.string.update_prompt_positive);
                Object updateIcon = createBuilder.getIcon(R.drawable.ic_ip_act_update);
                CoroutineLauncher.addButton(createBuilder, 1, updateText, null, updateIcon, new DialogClickHandler(this.owner, 3), false, false, 484);
                return UnitValue.INSTANCE;
            }
            case 1: {
                DialogBuilder createBuilder2 = (DialogBuilder) obj;
                Context context2 = createBuilder2.context;
                createBuilder2.setTitle(context2.getText(R.string.troubleshoot_launcher_not_staying_as_default_title));
                CoroutineLauncher.addMessage(createBuilder2, context2.getText(R.string.troubleshoot_launcher_not_staying_as_default_description), false, false, 14);
                // Same two-slot layout as case 0: a shared TROUBLESHOOT handler in slot 0, an
                // owner-bound handler with code 4 in slot 1.
                CoroutineLauncher.addButton(createBuilder2, 0, context2.getText(R.string.dialog_notifications_broken_info_button), null, createBuilder2.getIcon(R.drawable.ic_ip_act_wrench), ComponentFactory2.TROUBLESHOOT, false, false, 484);
                CoroutineLauncher.addButton(createBuilder2, 1, context2.getText(R.string.pref_switch_launcher), null, createBuilder2.getIcon(R.drawable.ic_ip_act_home), new DialogClickHandler(this.owner, 4), false, false, 484);
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached for every actionId except 0 and 1, negatives included.
                SurveySheet createBuilder3 = (SurveySheet) obj;
                Context context3 = createBuilder3.context;
                createBuilder3.setTitle(context3.getText(R.string.update_prompt_outdated_title));
                // Unlike case 0, the description and note are joined with the space concatenation
                // resource.
                ActivityLauncher.addMessage(createBuilder3, TextFormatter.format$default(createBuilder3.context, R.string.concatenation_space, R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null, null, 24), false, false, 6);
                ActivityLauncher.addButton(createBuilder3, context3.getText(R.string.update_prompt_positive), null, false, false, false, new OpenSettingsAction(this.owner, null, 8), 30);
                // The icon is set to null only after the button has been added.
                createBuilder3.setIcon(null);
                return UnitValue.INSTANCE;
            }
        }
    }
}
