package app.launcher;

import dralalio.launcher.theming.ThemeController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * LookPrefScreen's click listeners for its second parent row and child (kind 0: "Font" opens the
 * font chooser, DialogActionContinuation2 case 19 over the stored font files; kind 1: "Theme
 * color", ThemeTaskLambda case 27's colour grid).
 */
public final class ColorPickerListener implements PrefDefinition.OnClickListener {
    public final LookPrefScreen screen;
    public final int kind;

    public ColorPickerListener(LookPrefScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        switch (this.kind) {
            case 0: {
                FontChooserUiPayload payload = this.screen.colorHelper;
                FontManager fontManager = (FontManager) this.screen.themeSource;
                FontManagerHolder chooser = new FontManagerHolder(fontManager, payload.dialogManager, payload.purchaseUiManager);
                // The chooser lists the custom fonts kept in the fonts directory.
                List<File> fonts = new ArrayList<>();
                File[] files = fontManager.fontsDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            fonts.add(file);
                        }
                    }
                }
                // The chooser is a bottom sheet (a DialogBuilder), not an alert.
                ((TaskDispatcher) payload.dialogManager).dispatch(new DialogActionContinuation2(chooser, 19, fonts));
                return true;
            }
            default: {
                // The theme colour grid (ThemeTaskLambda 27) over the theme controller's wallpaper
                // colours and the preferences the chosen colour is stored in.
                ThemeController controller = (ThemeController) this.screen.actionHelper.owner;
                ThemeHolder themeHolder = new ThemeHolder(controller, controller.getSharedPreferences());
                ((TaskDispatcher) this.screen.host).showAlert(new ThemeTaskLambda(27, themeHolder));
                return true;
            }
        }
    }
}
