/*
 * Builds the contents of a SurveySheet dialog passed to transform. The content depends on variant:
 * 0 sets up the custom-font dialog, 1 sets up the hybrid-mode dialog, and any other value sets up
 * the font-family dialog. The custom-font and font-family cases check the account's premium flag
 * on FontManager. A premium account gets an action button; otherwise the dialog shows a pro offer
 * built from the holder's account. Every branch returns ReportState.DONE.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.jvm.internal.Lambda;

public final class FontOptionAction extends Lambda implements ValueTransform {
    public final int variant;
    public final FontManager fontManager;
    public final FontManagerHolder fontHolder;

    public FontOptionAction(FontManager fontManager, FontManagerHolder fontHolder, int variant) {
        // Arity one matches the single dialog argument that transform receives.
        super(1);
        this.variant = variant;
        this.fontManager = fontManager;
        this.fontHolder = fontHolder;
    }

    @Override
    public final Object transform(Object obj) {
        // The argument must be a SurveySheet, or this cast throws ClassCastException.
        SurveySheet dialog = (SurveySheet) obj;
        switch (this.variant) {
            case 0:
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.font_add_custom_font));
                dialog.hasIcon = true;
                dialog.setLearnMoreText(context.getText(R.string.font_add_custom_font_summary), "https://help.app.example/article/79-custom-fonts");
                // Premium status is read fresh on each call, so it reflects the account at the
                // moment the dialog is built.
                boolean premium = ((SettingsProvider) this.fontManager.accountState).getAccount().premium;
                FontManagerHolder holder = this.fontHolder;
                // Premium and pro offer are mutually exclusive, so a non-premium account never
                // gets the add button.
                if (premium) {
                    ActivityLauncher.addButton(dialog, context.getText(R.string.font_add_custom_font_button), null, true, false, false, new OpenSettingsAction(this.fontManager, holder, null, 6), 26);
                } else {
                    dialog.showProOffer((Database2) holder.account, true);
                }
                dialog.setOnDialogClosed(null);
                return ReportState.DONE;
            case 1:
                ActivityLauncher.addText(dialog, StringResolver.resolve(dialog.context, R.string.font_hybrid_mode, dialog, R.string.font_hybrid_mode_description), false, false, 6);
                FontManager fontManager = this.fontManager;
                dialog.setContentView(R.layout.dialog_content_hybrid_mode, new ContentSetupAction(13, fontManager));
                // The stored preference defaults to true, so hybrid mode shows as on until the
                // user has saved a value.
                ActivityLauncher.addToggle(dialog, fontManager.accountState, (AccountInfo) this.fontHolder.account, fontManager.preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true), true, null, new HybridModeCallback(fontManager, null, 2), 16);
                return ReportState.DONE;
            // This case covers every variant other than 0 and 1, including negative values.
            default:
                Context context2 = dialog.context;
                dialog.setTitle(context2.getText(R.string.font_family_niagara_pro));
                dialog.hasIcon = true;
                FontManager manager = this.fontManager;
                FontManagerHolder holder2 = this.fontHolder;
                dialog.setContentView(R.layout.dialog_content_font_niagara_pro, new LaunchAction(manager, 3, holder2));
                ActivityLauncher.addText(dialog, context2.getText(R.string.font_niagara_neo_summary), false, false, 6);
                // This uses the same premium gating as case 0, this time deciding between the
                // apply button and the pro offer.
                if (((SettingsProvider) manager.accountState).getAccount().premium) {
                    ActivityLauncher.addButton(dialog, context2.getText(R.string.font_apply), null, true, false, false, new FontAddAction(manager, null, 8), 26);
                } else {
                    dialog.showProOffer((Database2) holder2.account, true);
                }
                dialog.setOnDialogClosed(null);
                return ReportState.DONE;
        }
    }
}
