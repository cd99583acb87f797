package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The hybrid-mode switch of the custom font dialog (FontOptionAction 1, through
 * ActivityLauncher.addToggle): a suspend (enabled: Boolean) callback that stores
 * CUSTOM_FONT_USE_HYBRID_MODE (hybrid: the bundled Work Sans for the primary texts, the custom font
 * for the rest; FontManager.reloadFontSet reads it) and applies the font set again.
 */
public final class HybridModeCallback implements Function2<Object, Object, Object> {
    public final FontManager fontManager;
    public final int kind;

    public HybridModeCallback(FontManager fontManager, Object continuation, int kind) {
        this.fontManager = fontManager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object enabled, Object continuation) {
        boolean hybrid = (Boolean) enabled;
        fontManager.preferences.edit().putBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", hybrid).apply();
        fontManager.restartApp();
        return Unit.INSTANCE;
    }
}
