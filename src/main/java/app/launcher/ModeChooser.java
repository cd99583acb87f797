package app.launcher;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A look setting's mode chooser (an options sheet): one row per mode, labels[mode], the stored
 * mode checked; picking a row stores its mode under key (the theme controller and the look screen
 * watch the key). The background colour mode's (LookActionHelper 9) and, once its labels are in
 * res, the text colour mode's (TextColorModeListener 20).
 */
public final class ModeChooser extends LambdaBase implements ValueTransform {
    public final SharedPreferences preferences;
    public final String key;
    public final int titleRes;
    public final CharSequence[] labels;

    public ModeChooser(SharedPreferences preferences, String key, int titleRes, CharSequence[] labels) {
        super(1);
        this.preferences = preferences;
        this.key = key;
        this.titleRes = titleRes;
        this.labels = labels;
    }

    @Override
    public Object transform(Object obj) {
        DialogBuilder dialog = (DialogBuilder) obj;
        dialog.setTitle(dialog.context.getText(titleRes));
        int current = preferences.getInt(key, 0);
        for (int mode = 0; mode < labels.length; mode++) {
            SheetRows.addOption(dialog, Integer.valueOf(mode), labels[mode], null, null, null, null, mode == current, false, null, null, 0);
        }
        SheetRows.addFooter(dialog, (Function2<Object, Object, Object>) (sheet, view) -> {
            Object picked = ((DialogBuilder) sheet).selectedKey;
            if (picked instanceof Integer) {
                preferences.edit().putInt(key, (Integer) picked).apply();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
