/*
 * Turns a value into a side effect on shared onboarding state, with the branch fixed by $id.
 * Branch 0 takes a Cursor and, when the first row holds a blob, stores it in the state as a
 * ByteArrayInputStream. Branches 1 to 4 and the default each fill a DialogBuilder with a title,
 * text, icon rows and buttons for survey onboarding, items left out of a backup, restoring a
 * backup, the backup and restore menu, and a wellbeing initiative prompt. Buttons and clickable
 * rows get StepAction or BackupMenuRow objects that hold the same state and a numeric code. Every
 * branch returns UnitResult.unit.
 */
package app.launcher;

import android.content.Context;
import android.database.Cursor;

import dralalio.launcher.R;

import java.io.ByteArrayInputStream;

/**
 * Both fields are final, so the branch picked at construction stays the same for every call on one
 * instance.
 */
public final class OnboardingStepHandler extends LambdaBase implements ValueTransform {
    // Selects which branch of transform runs
    public final int $id;
    /**
     * Passed into every StepAction and BackupMenuRow the dialog branches create, so their handlers
     * share it; branch 0 casts it to StreamHolder to store the stream.
     */
    public final OnboardingState state;

    public OnboardingStepHandler(OnboardingState state, int i) {
        super(1);
        this.$id = i;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        // The runtime type of value must match the branch: a Cursor for 0 and a DialogBuilder for
        // every other id, or the cast throws ClassCastException.
        switch ($id) {
            case 0: {
                // Reads the blob in column "data15" of the first row, if there is one
                Cursor cursor = (Cursor) value;
                // On an empty cursor moveToFirst returns false, so nothing is stored and the
                // holder's stream keeps whatever value it had.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("data15");
                    // A SQL NULL in the column gives a null blob, which the next check skips in
                    // the same way as an empty cursor.
                    byte[] blob = cursor.isNull(index) ? null : cursor.getBlob(index);
                    if (blob != null) {
                        ((StreamHolder) state).stream = new ByteArrayInputStream(blob);
                    }
                }
                // The result is the same whether or not a stream was stored, so callers cannot
                // tell the two cases apart from it.
                return UnitResult.unit;
            }

            case 1: {
                DialogBuilder dialogBuilder = (DialogBuilder) value;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.wi_survey_onboarding_tip_message));
                dialogBuilder.iconRes = R.drawable.ic_ip_act_sapling;
                dialogBuilder.cancelable = true;

                // Each row gets its own new Object as its first item argument, so no two rows
                // share that reference.
                Object item = new Object();
                CharSequence title = context.getText(R.string.wi_survey_onboarding_dialog_opinion_title);
                CharSequence description = context.getText(R.string.wi_survey_onboarding_dialog_opinion_description);
                // Rows with no click action pass null for the action and 432 as the last argument,
                // the same as the plain rows in the other branches.
                CoroutineLauncher.addItem(
                    dialogBuilder,
                    item,
                    title,
                    description,
                    dialogBuilder.loadIcon(R.drawable.ic_ip_cat_text_messaging),
                    null,
                    false,
                    false,
                    432
                );

                Object item2 = new Object();
                CharSequence title2 = context.getText(R.string.wi_survey_onboarding_dialog_surveys_title);
                CharSequence description2 = context.getText(R.string.wi_survey_onboarding_dialog_surveys_description);
                CoroutineLauncher.addItem(
                    dialogBuilder,
                    item2,
                    title2,
                    description2,
                    dialogBuilder.loadIcon(R.drawable.ic_ip_act_survey),
                    null,
                    false,
                    false,
                    432
                );

                CharSequence positiveLabel = context.getText(R.string.button_count_me_in);
                // The third StepAction argument is what sets the two buttons apart: 0 for the
                // count-me-in button and 1 for no thanks.
                StepAction positiveAction = new StepAction(state, null, 0);
                // The positive button goes through CoroutineLauncher.addButton, while the negative
                // one is set directly on the builder.
                CoroutineLauncher.addButton(dialogBuilder, positiveLabel, positiveAction, 2);

                CharSequence negativeLabel = context.getText(R.string.button_no_thanks);
                StepAction negativeAction = new StepAction(state, null, 1);
                dialogBuilder.setNegativeButton(negativeLabel, negativeAction);

                return UnitResult.unit;
            }

            case 2: {
                DialogBuilder dialogBuilder = (DialogBuilder) value;
                Context context = dialogBuilder.context;
                // The title reuses the string that branch 4 shows on its row with BackupMenuRow
                // code 3.
                dialogBuilder.setTitle(context.getText(R.string.backup_create_and_restore_dialog_item_not_included_title));
                CharSequence description = context.getText(R.string.backup_not_included_dialog_description);
                // A text block is added before the three rows, so it comes first in call order.
                CoroutineLauncher.addText(dialogBuilder, description, false, false, 14);

                Object wallpapers = new Object();
                CharSequence wallpaperTitle = context.getText(R.string.pref_wallpapers);
                CharSequence wallpaperDesc = context.getText(R.string.backup_not_included_dialog_wallpapers_description);
                CoroutineLauncher.addItem(dialogBuilder, wallpapers, wallpaperTitle, wallpaperDesc, dialogBuilder.loadIcon(R.drawable.ic_ip_act_wallpaper), null, false, false, 432);

                Object widgets = new Object();
                CharSequence widgetSection = context.getText(R.string.widget_section);
                CharSequence widgetDesc = context.getText(R.string.backup_not_included_dialog_widgets_description);
                CoroutineLauncher.addItem(dialogBuilder, widgets, widgetSection, widgetDesc, dialogBuilder.loadIcon(R.drawable.ic_ip_act_widget), null, false, false, 432);

                Object shortcuts = new Object();
                CharSequence shortcutsTitle = context.getText(R.string.category_shortcuts);
                CharSequence shortcutsDesc = context.getText(R.string.backup_not_included_dialog_shortcuts_description);
                CoroutineLauncher.addItem(dialogBuilder, shortcuts, shortcutsTitle, shortcutsDesc, dialogBuilder.loadIcon(R.drawable.ic_ip_act_link_diagonal), null, false, false, 432);

                CharSequence learnMoreLabel = context.getText(R.string.button_learn_more);
                // The codes here are 6 for learn more and 7 for go back.
                StepAction learnMoreAction = new StepAction(state, null, 6);
                CoroutineLauncher.addButton(dialogBuilder, learnMoreLabel, learnMoreAction, 2);

                CharSequence goBackLabel = context.getText(R.string.button_go_back);
                StepAction goBackAction = new StepAction(state, null, 7);
                dialogBuilder.setNegativeButton(goBackLabel, goBackAction);

                return UnitResult.unit;
            }

            case 3: {
                DialogBuilder dialogBuilder = (DialogBuilder) value;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.restore_backup));

                Object fileType = new Object();
                CharSequence fileTypeTitle = context.getText(R.string.backup_restore_dialog_item_file_type_title);
                // The ".nlb" literal is wrapped in StyledText and formatted into the description
                // resource by TextFormatter.formatStyled.
                CharSequence fileTypeDesc = TextFormatter.formatStyled(context, R.string.backup_restore_dialog_item_file_type_description, new StyledText(".nlb"));
                CoroutineLauncher.addItem(dialogBuilder, fileType, fileTypeTitle, fileTypeDesc, dialogBuilder.loadIcon(R.drawable.ic_ip_act_file), null, false, false, 432);

                Object override = new Object();
                CharSequence overrideTitle = context.getText(R.string.backup_restore_dialog_item_override_title);
                CharSequence overrideDesc = context.getText(R.string.backup_restore_dialog_item_override_description);
                CoroutineLauncher.addItem(dialogBuilder, override, overrideTitle, overrideDesc, dialogBuilder.loadIcon(R.drawable.ic_ip_act_alert), null, false, false, 432);

                CharSequence openDownloadsLabel = context.getText(R.string.button_open_downloads);
                StepAction openDownloadsAction = new StepAction(state, null, 8);
                // This branch adds only the one button, with code 8, and sets no negative button
                // or cancelable flag.
                CoroutineLauncher.addButton(dialogBuilder, openDownloadsLabel, openDownloadsAction, 2);

                return UnitResult.unit;
            }

            case 4: {
                DialogBuilder dialogBuilder = (DialogBuilder) value;
                // The builder is set to wide before the title is built.
                dialogBuilder.wide = true;
                // The title is built from two string resources joined through the
                // concatenation_space resource, not by hand-written concatenation.
                dialogBuilder.setTitle(TextFormatter.buildText(dialogBuilder.context, R.string.concatenation_space, R.string.pref_backup_and_restore, R.string.beta_feature_note, null, null, 24));
                Context context = dialogBuilder.context;
                CharSequence description = context.getText(R.string.backup_create_and_restore_dialog_description);
                String learnMoreUrl = "https://help.app.example/article/179-backup-restore";
                // The description is added together with a fixed help URL through addLearnMore
                // rather than with addText.
                dialogBuilder.addLearnMore(description, learnMoreUrl);

                Object item1 = new Object();
                CharSequence title1 = context.getText(R.string.backup_create_and_restore_dialog_item_switch_device_title);
                CharSequence desc1 = context.getText(R.string.backup_create_and_restore_dialog_item_switch_device_description);
                CoroutineLauncher.addItem(dialogBuilder, item1, title1, desc1, dialogBuilder.loadIcon(R.drawable.ic_ip_act_arrow_swap), null, false, false, 432);

                Object item2 = new Object();
                CharSequence title2 = context.getText(R.string.backup_create_and_restore_dialog_item_keep_setup_title);
                CharSequence desc2 = context.getText(R.string.backup_create_and_restore_dialog_item_keep_setup_description);
                CoroutineLauncher.addItem(dialogBuilder, item2, title2, desc2, dialogBuilder.loadIcon(R.drawable.ic_ip_act_sliders), null, false, false, 432);

                Object item3 = new Object();
                CharSequence title3 = context.getText(R.string.backup_create_and_restore_dialog_item_not_included_title);
                CharSequence desc3 = context.getText(R.string.backup_create_and_restore_dialog_item_not_included_description);
                // Only rows that carry an action have their description passed through formatText;
                // those rows use 480 in place of 432.
                CharSequence formattedDesc3 = CoroutineLauncher.formatText(dialogBuilder, desc3);
                // Codes 3, 4 and 5 set apart the three clickable rows, which all share the same
                // state.
                BackupMenuRow action3 = new BackupMenuRow(state, 3);
                CoroutineLauncher.addItem(dialogBuilder, item3, title3, formattedDesc3, dialogBuilder.loadIcon(R.drawable.ic_ip_act_clear), action3, false, false, 480);

                CharSequence headerTitle = context.getText(R.string.header_actions);
                // The header is added after the three info rows and before the two action rows.
                CoroutineLauncher.addHeader(dialogBuilder, headerTitle);

                Object item4 = new Object();
                CharSequence title4 = context.getText(R.string.create_backup);
                BackupMenuRow action4 = new BackupMenuRow(state, 4);
                // The action rows pass a null description and 484 as the last argument.
                CoroutineLauncher.addItem(dialogBuilder, item4, title4, null, dialogBuilder.loadIcon(R.drawable.ic_ip_act_file), action4, false, false, 484);

                Object item5 = new Object();
                CharSequence title5 = context.getText(R.string.restore_backup);
                BackupMenuRow action5 = new BackupMenuRow(state, 5);
                CoroutineLauncher.addItem(dialogBuilder, item5, title5, null, dialogBuilder.loadIcon(R.drawable.ic_ip_act_replay), action5, false, false, 484);

                return UnitResult.unit;
            }

            // Every $id other than 0 to 4, including negative values, ends up in this branch.
            default: {
                DialogBuilder dialogBuilder = (DialogBuilder) value;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.digital_wellbeing_initiative));
                dialogBuilder.iconRes = R.drawable.ic_ip_act_sapling;
                dialogBuilder.cancelable = true;
                dialogBuilder.wide = true;

                CharSequence thankYou = context.getText(R.string.wellbeing_initiative_thank_you);
                CharSequence contribution = context.getText(R.string.wellbeing_initiative_contribution);
                // String concatenation turns both CharSequences into plain Strings joined by a
                // single space before they reach addText.
                CoroutineLauncher.addText(dialogBuilder, thankYou + " " + contribution, false, false, 14);

                Object item1 = new Object();
                CharSequence title1 = context.getText(R.string.wellbeing_initiative_v2_migration_results_title);
                CharSequence desc1 = context.getText(R.string.wellbeing_initiative_v2_migration_results_description);
                CharSequence formattedDesc1 = CoroutineLauncher.formatText(dialogBuilder, desc1);
                // This row's action is the constant ServiceFactory4.PROVIDER_KIND_7 instead of a
                // StepAction; the third row uses PROVIDER_KIND_8 in the same way.
                CoroutineLauncher.addItem(dialogBuilder, item1, title1, formattedDesc1, dialogBuilder.loadIcon(R.drawable.ic_ip_act_search), ServiceFactory4.PROVIDER_KIND_7, false, false, 480);

                Object item2 = new Object();
                CharSequence title2 = context.getText(R.string.wellbeing_initiative_v2_migration_plans_title);
                CharSequence desc2 = context.getText(R.string.wellbeing_initiative_v2_migration_plans_description);
                CoroutineLauncher.addItem(dialogBuilder, item2, title2, desc2, dialogBuilder.loadIcon(R.drawable.ic_ip_act_clean_up), null, false, false, 432);

                Object item3 = new Object();
                CharSequence title3 = context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title);
                CharSequence desc3 = context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description);
                CharSequence formattedDesc3 = CoroutineLauncher.formatText(dialogBuilder, desc3);
                CoroutineLauncher.addItem(dialogBuilder, item3, title3, formattedDesc3, dialogBuilder.loadIcon(R.drawable.ic_ip_act_file), ServiceFactory4.PROVIDER_KIND_8, false, false, 480);

                CharSequence continuePrompt = context.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt);
                // A second text block follows the three rows, so the prompt comes after them in
                // call order.
                CoroutineLauncher.addText(dialogBuilder, continuePrompt, false, false, 14);

                CharSequence sureLabel = context.getText(R.string.button_sure);
                // Codes 10 for sure and 11 for no thanks follow the same split as branch 1, where
                // 0 and 1 are used.
                StepAction sureAction = new StepAction(state, null, 10);
                CoroutineLauncher.addButton(dialogBuilder, sureLabel, sureAction, 2);

                CharSequence noThanksLabel = context.getText(R.string.button_no_thanks);
                StepAction noThanksAction = new StepAction(state, null, 11);
                dialogBuilder.setNegativeButton(noThanksLabel, noThanksAction);

                return UnitResult.unit;
            }
        }
    }
}
