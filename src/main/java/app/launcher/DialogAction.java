/*
 * Builds one of several callbacks, chosen by caseIndex, behind the single transform method. Case 0
 * reads contact rows from a Cursor into the List held in target. Cases 1 to 5 fill in a
 * SurveySheet with a title, message, content and buttons. The default case sets up a DialogBuilder
 * with two weather-unit options. The meaning and type of target and enabled depend on the case, so
 * the caller must pair each caseIndex with a matching target type, or the cast inside transform
 * throws ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.database.Cursor;

import dralalio.launcher.R;

import java.util.List;

import kotlin.Unit;

public final class DialogAction extends LambdaBase implements ValueTransform {
    public final int caseIndex;
    public final Object target;
    public final boolean enabled;

    /**
     * Both constructors store the same three fields and pass 1 to LambdaBase; they differ only in
     * the order of the first two parameters.
     */
    public DialogAction(Object obj, boolean z, int i) {
        super(1);
        this.caseIndex = i;
        this.target = obj;
        this.enabled = z;
    }

    public DialogAction(boolean z, Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.enabled = z;
        this.target = obj;
    }

    @Override
    public final Object transform(Object obj) {
        // caseIndex selects which callback this instance implements
        switch (this.caseIndex) {
            case 0:
                // Column indices are looked up once, before the loop, and reused for every row;
                // reading starts from the cursor's current position, and the cursor is not closed
                // here.
                Cursor cursor = (Cursor) obj;
                int columnIndex = cursor.getColumnIndex("_id");
                int columnIndex2 = cursor.getColumnIndex("lookup");
                int columnIndex3 = cursor.getColumnIndex("display_name");
                while (cursor.moveToNext()) {
                    Long valueOf = cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex));
                    String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                    // A row is added only when both _id and lookup are non-null; for example, a
                    // row with _id 5 and a null lookup is skipped.
                    if (string != null && valueOf != null) {
                        String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        // A missing display name becomes an empty string, so every ContactItem
                        // gets a non-null name; enabled is copied into each item.
                        if (string2 == null) {
                            string2 = "";
                        }
                        ((List) this.target).add(new ContactItem(valueOf.longValue(), string2, string, this.enabled));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                SurveySheet dialogBuilder2 = (SurveySheet) obj;
                dialogBuilder2.cancelable = true;
                Context context = dialogBuilder2.context;
                dialogBuilder2.setTitle(context.getText(R.string.app_option_fab_use_niagara_icon));
                AppOptionsBuilder appOptionsBuilder = (AppOptionsBuilder) this.target;
                dialogBuilder2.setContentLayout(R.layout.dialog_content_niagara_fab, new ActionLambda(10, appOptionsBuilder));
                ActivityLauncher.showMessage(dialogBuilder2, context.getText(R.string.app_option_fab_use_niagara_icon_description), false, false, 6);
                // The toggle is bound to the target's settingsProvider and listener, and enabled
                // gives its starting value.
                ActivityLauncher.showToggle$default(dialogBuilder2, appOptionsBuilder.settingsProvider, appOptionsBuilder.listener, this.enabled, false, null, new NiagaraAction(appOptionsBuilder, null, 1), 24);
                return Unit.INSTANCE;
            case 2:
                SurveySheet dialogBuilder22 = (SurveySheet) obj;
                ShortcutError shortcutError = (ShortcutError) this.target;
                dialogBuilder22.setTitle(shortcutError.message);
                // The dismiss action is given both the error and this sheet, so it can react when
                // the sheet closes.
                dialogBuilder22.setDismissAction(false, true, new ErrorDismissAction(shortcutError, dialogBuilder22, null));
                Context context2 = dialogBuilder22.context;
                ActivityLauncher.showMessage(dialogBuilder22, context2.getText(R.string.error_shortcut_not_available), false, false, 6);
                // When enabled, the sheet offers a learn-more button and clears the ok action;
                // otherwise it offers only a plain okay button.
                if (this.enabled) {
                    ActivityLauncher.addButton$default(dialogBuilder22, context2.getText(R.string.button_learn_more), null, false, false, false, new SettingsActionHandler(3, 1, null), 30);
                    dialogBuilder22.setOkAction(null);
                } else {
                    ActivityLauncher.addButton$default(dialogBuilder22, context2.getText(R.string.button_okay), null, false, false, false, null, 62);
                }
                return Unit.INSTANCE;
            case 3:
                SurveySheet dialogBuilder23 = (SurveySheet) obj;
                Context context3 = dialogBuilder23.context;
                dialogBuilder23.setTitle(context3.getText(R.string.pref_lock_screen_implementation));
                dialogBuilder23.cancelable = true;
                dialogBuilder23.setContentLayout(R.layout.dialog_content_enable_setting, DialogLayoutStyle.DEFAULT);
                ActivityLauncher.showMessage(dialogBuilder23, TextFormatter.format(dialogBuilder23.context, R.string.concatenation_double_newline, R.string.accessibility_service_disabled_v2, R.string.accessibility_service_summary_v2, null, null, 24), false, false, 6);
                // The secondary label is "disable" when the service is on or enabled is false;
                // only when the service is off and enabled is true does it read "keep disabled".
                int secondaryText = (((AccessibilityHost) this.target).isServiceEnabled() || !this.enabled) ? R.string.button_disable : R.string.button_keep_disabled;
                ActivityLauncher.addButton$default(dialogBuilder23, context3.getText(R.string.button_i_understand), null, false, false, false, null, 62);
                ActivityLauncher.addSecondaryButton(dialogBuilder23, context3.getText(secondaryText), null, 6);
                return Unit.INSTANCE;
            case 4:
                SurveySheet dialog = (SurveySheet) obj;
                Context context4 = dialog.context;
                ActivityLauncher.showMessage(dialog, StringResolver.getMessage(context4, R.string.dialog_permission_required_nearby_devices_music, dialog, R.string.permission_details_nearby_devices), false, false, 6);
                // enabled is passed on to the grant action rather than used to pick buttons here.
                ActivityLauncher.addButton$default(dialog, context4.getText(R.string.button_grant_permission), null, false, false, false, new PermissionGrantAction((MediaPermissionHost) this.target, this.enabled, null, 1), 30);
                // A non-empty edit-source mode offers a disable action on the secondary button; an
                // empty mode gives a plain cancel button with no action.
                if (!((MediaPermissionHost) this.target).editSource.mode.isEmpty()) {
                    ActivityLauncher.addSecondaryButton(dialog, context4.getText(R.string.button_disable), new MediaPermissionAction((MediaPermissionHost) this.target, null, 1), 2);
                } else {
                    ActivityLauncher.addSecondaryButton(dialog, context4.getText(R.string.button_cancel), null, 6);
                }
                return Unit.INSTANCE;
            case 5:
                SurveySheet dialogBuilder24 = (SurveySheet) obj;
                Context context5 = dialogBuilder24.context;
                dialogBuilder24.setTitle(context5.getText(R.string.icon_pack_dots));
                dialogBuilder24.cancelable = true;
                IconSizeSettings battery = (IconSizeSettings) this.target;
                dialogBuilder24.setContentLayout(R.layout.dialog_content_dots_icon_pack, new ActionLambda(20, battery));
                ActivityLauncher.showMessage(dialogBuilder24, context5.getText(R.string.icon_pack_dots_summary), false, false, 6);
                // When enabled, an apply button is added; otherwise the target's optionEnabled is
                // hidden instead. In both cases the ok action is then cleared.
                if (this.enabled) {
                    ActivityLauncher.addButton$default(dialogBuilder24, context5.getText(R.string.icon_pack_apply), null, true, false, false, null, 58);
                } else {
                    dialogBuilder24.setOptionVisible(battery.optionEnabled, false);
                }
                dialogBuilder24.setOkAction(null);
                return Unit.INSTANCE;
            default:
                DialogBuilder optionsDialog = (DialogBuilder) obj;
                Context context6 = optionsDialog.context;
                optionsDialog.setTitle(context6.getText(R.string.pref_weather_units));
                // The options carry Boolean.TRUE for metric and Boolean.FALSE for imperial, so the
                // chosen value is a Boolean.
                CoroutineBuilders.addOption(optionsDialog, Boolean.TRUE, context6.getText(R.string.weather_unit_metric), null, null, null, null, false, false, null, null, 1020);
                CoroutineBuilders.addOption(optionsDialog, Boolean.FALSE, context6.getText(R.string.weather_unit_imperial), null, null, null, null, false, false, null, null, 1020);
                optionsDialog.setAllowMultiple(this.enabled);
                // The listener gets the same enabled flag that set multiple selection, along with
                // the target holder.
                optionsDialog.listener = new WeatherSettingsLambda(this.enabled, (WeakTargetHolder) this.target, 0);
                optionsDialog.showOptions = false;
                return Unit.INSTANCE;
        }
    }
}
