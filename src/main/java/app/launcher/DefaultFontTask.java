package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The font chooser's scale row picked (SwitchLambda3 4, run in the font manager's scope): a
 * dialog offers the main font scales (ScaleOption); the one tapped is stored as MAIN_FONT_SCALE,
 * which FontManager applies by reloading its font set. GUESS: the scale dialog itself is not in
 * the sources, so each choice is a button.
 */
public final class DefaultFontTask implements Function2 {
    public final FontManagerHolder holder;

    public DefaultFontTask(FontManagerHolder holder, Object continuation) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FontManager fontManager = holder.manager;
        TextFormatter.post(holder.entry, (ValueTransform) obj -> {
            SurveySheet sheet = (SurveySheet) obj;
            Context context = sheet.context;
            sheet.setTitle(context.getText(R.string.dialog_font_scaling_title));
            for (ScaleOption option : ScaleOption.values) {
                ActivityLauncher.addButton(sheet, context.getText(option.labelRes), null, false, false, false,
                        (ActionFunction) (s, view, cont) -> {
                            fontManager.preferences.edit().putFloat("dralalio.launcher.key.MAIN_FONT_SCALE", option.scale).apply();
                            return Unit.INSTANCE;
                        }, 26);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
