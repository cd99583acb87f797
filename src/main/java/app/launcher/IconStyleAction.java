/*
 * Runs one of five three-argument actions chosen by variant. Variants 0 to 3 handle a style
 * option's checked state. When an option becomes checked and differs from the current field, they
 * replace the MaterialConfig or WatercolorConfig held in the StyleState with a copy that changes
 * only that field. They then commit the ActionContext, play a vibration on the pressed view and
 * launch a task with the IconListAdapter. Variant 4 validates an email typed into a text field
 * against a previous address and stores the outcome in the StyleState.
 */
package app.launcher;

import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IconStyleAction extends LambdaBase implements ActionFunction {
    /**
     * The fields mean different things per variant, and invoke casts them by variant, so each
     * constructor must fill them to match.
     */
    public final int variant;
    public final Object callback;
    public final StyleState owner;
    public final Object tag;
    public final Object value;

    /**
     * Builds a style-option action; i must be 0 to 3, and value must be the enum type that the
     * chosen variant casts it to.
     */
    public IconStyleAction(Enum value, StyleState styleState, DialogBuilder dialogBuilder, IconListAdapter adapter, int i) {
        super(3);
        this.variant = i;
        this.value = value;
        this.owner = styleState;
        this.tag = dialogBuilder;
        this.callback = adapter;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.variant;
        Object obj = this.tag;
        StyleState styleState = this.owner;
        Object obj2 = this.callback;
        Object obj3 = this.value;
        switch (i) {
            case 0:
                ActionContext actionContext = (ActionContext) p1;
                View triggerView = (View) p2;
                boolean isChecked = ((Boolean) p3).booleanValue();
                // Unchecking, or re-checking the option already in effect, changes nothing; only a
                // real change is applied.
                if (isChecked && obj3 != ((MaterialConfig) styleState.value).shade) {
                    // In copy$default the mask 2 marks the second parameter as defaulted, so the
                    // new shade replaces the old one and the thickness is taken from the current
                    // config.
                    styleState.value = MaterialConfig.copy$default((MaterialConfig) styleState.value, (NldConfig.Material.Shade) obj3, null, 2);
                    actionContext.commit();
                    ((HapticFeedbackManager) ((DialogBuilder) obj).theme).createVibrationTask(1, AccountScreenAction.forShade).transform(triggerView);
                    CoroutineLauncher.launch$default(actionContext.scope, null, new ShadeTask((IconListAdapter) obj2, actionContext, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                ActionContext actionContext2 = (ActionContext) p1;
                View triggerView2 = (View) p2;
                boolean isChecked2 = ((Boolean) p3).booleanValue();
                if (isChecked2 && obj3 != ((MaterialConfig) styleState.value).thickness) {
                    // Mask 1 leaves the first parameter at its default, so the shade is kept and
                    // only the thickness changes; case 3 does the same for the watercolor
                    // thickness.
                    styleState.value = MaterialConfig.copy$default((MaterialConfig) styleState.value, null, (NldConfig.Material.Thickness) obj3, 1);
                    actionContext2.commit();
                    ((HapticFeedbackManager) ((DialogBuilder) obj).theme).createVibrationTask(1, new ThemeTaskLambda(8, obj3)).transform(triggerView2);
                    CoroutineLauncher.launch$default(actionContext2.scope, null, new ThicknessTask((IconListAdapter) obj2, actionContext2, null), 3);
                }
                return Unit.INSTANCE;
            case 2:
                ActionContext actionContext3 = (ActionContext) p1;
                View triggerView3 = (View) p2;
                boolean isChecked3 = ((Boolean) p3).booleanValue();
                if (isChecked3 && obj3 != ((WatercolorConfig) styleState.value).fillType) {
                    // Mask 2 keeps the current watercolor thickness and replaces only the fill
                    // type.
                    styleState.value = WatercolorConfig.copy$default((WatercolorConfig) styleState.value, (NldConfig.Outline.FillType) obj3, null, 2);
                    actionContext3.commit();
                    ((HapticFeedbackManager) ((DialogBuilder) obj).theme).createVibrationTask(1, AccountScreenAction.forFillType).transform(triggerView3);
                    CoroutineLauncher.launch$default(actionContext3.scope, null, new FillTypeTask((IconListAdapter) obj2, actionContext3, null), 3);
                }
                return Unit.INSTANCE;
            case 3:
                ActionContext actionContext4 = (ActionContext) p1;
                View triggerView4 = (View) p2;
                boolean isChecked4 = ((Boolean) p3).booleanValue();
                if (isChecked4 && obj3 != ((WatercolorConfig) styleState.value).thickness) {
                    styleState.value = WatercolorConfig.copy$default((WatercolorConfig) styleState.value, null, (NldConfig.Outline.Thickness) obj3, 1);
                    actionContext4.commit();
                    ((HapticFeedbackManager) ((DialogBuilder) obj).theme).createVibrationTask(1, new ThemeTaskLambda(9, obj3)).transform(triggerView4);
                    CoroutineLauncher.launch$default(actionContext4.scope, null, new OutlineThicknessTask((IconListAdapter) obj2, actionContext4, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // In variant 4, p2 is the layout that shows any error and p3 is the field whose
                // text is checked.
                LauncherCallback launcherCallback = (LauncherCallback) p1;
                TextInputLayout layout = (TextInputLayout) p2;
                EditText editText = (EditText) p3;
                FileState fileState = (FileState) obj3;
                String str = TextHelper.textOf(editText);
                String str2 = (String) obj;
                boolean isSame = Intrinsics.areEqual(str, str2);
                EmailValidator emailValidator = (EmailValidator) obj2;
                // The text is rejected when it equals the previous address held in tag or when the
                // EmailValidator refuses it.
                if (isSame || !emailValidator.isValid(str)) {
                    // The same-address test wins, so retyping the previous address shows the
                    // same-address message even if that address is well formed.
                    int messageId = Intrinsics.areEqual(str, str2)
                            ? R.string.account_error_same_address : R.string.account_error_invalid_email_address;
                    layout.setError(fileState.context.getString(messageId));
                    str = null;
                }
                // After a rejection StyleState holds null, and otherwise the accepted text; the
                // returned Boolean reports which of the two happened.
                styleState.value = str;
                return Boolean.valueOf(str != null);
        }
    }

    /**
     * Builds the email check: variant is fixed to 4, the previous address goes in tag and the
     * validator goes in callback.
     */
    public IconStyleAction(StyleState styleState, FileState fileState, String str, EmailValidator emailValidator) {
        super(3);
        this.variant = 4;
        this.owner = styleState;
        this.value = fileState;
        this.tag = str;
        this.callback = emailValidator;
    }
}
