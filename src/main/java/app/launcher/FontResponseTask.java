package app.launcher;

import android.graphics.Typeface;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A font row picked in the font chooser (SwitchLambda3 4, run in the font manager's scope; the
 * custom-type and Pro-family rows open their dialogs there instead). A font file is applied as the
 * custom font and a font type is set, each only with the Pro settings where the font needs them:
 * without them the custom font dialog (FontOptionAction 0), which offers Pro, opens instead.
 */
public final class FontResponseTask implements Function2 {
    public final FontResponse response;
    public final FontManager fontManager;
    public final FontManagerHolder holder;

    public FontResponseTask(FontResponse response, FontManager fontManager, FontManagerHolder holder, Object continuation) {
        this.response = response;
        this.fontManager = fontManager;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean enabled = ((SettingsProvider) fontManager.accountState).getSettings().enabled;
        if (response instanceof FontFileHolder) {
            File file = ((FontFileHolder) response).file;
            Typeface typeface = FontManager.loadTypeface(file);
            if (enabled && typeface != null) {
                fontManager.setCustomFont(file, typeface);
            } else {
                TextFormatter.post(holder.entry, new FontOptionAction(fontManager, holder, 0));
            }
        } else if (response instanceof FontStatus) {
            int type = ((FontStatus) response).code;
            if (type != fontManager.getFontType()) {
                fontManager.setFontType(type);
                AnalyticsLogger.logEvent(fontManager.analytics, "font_changed");
                fontManager.restartApp();
            }
        }
        return Unit.INSTANCE;
    }
}
