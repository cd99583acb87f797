package app.launcher;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;

import dralalio.launcher.R;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Note: the backup share sheet and the font chooser (DialogActionContinuation2 17 / 19) build the
 * first commit's merged class for these bodies, SwitchLambda3 (2, 3, 4); no site builds kinds 2-4 here.
 * A sheet callback run with the sheet (one class for several sheets; kind picks the body and the
 * types of first/second/third):
 * 2: a row of the backup share sheet (DialogActionContinuation2 case 17): shares the backup file
 *    through the system chooser (the ACTION_SEND intent, read access granted); first is the
 *    sheet's BackupContinuation, third the sheet.
 * 3: the three-argument form, the same sheet's upload row: only the installed cloud storage apps,
 *    one copy of that intent per app (second).
 * 4: the font chooser's onChange (DialogActionContinuation2 case 19): first the FontManager,
 *    second the FontManagerHolder, third the key selected when the sheet opened.
 */
public final class ItemClickCallback extends LambdaBase implements ValueTransform {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemClickCallback(Object first, Object second, Object third, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ItemClickCallback(BackupContinuation backup, ArrayList cloudIntents, DialogBuilder sheet) {
        this(backup, cloudIntents, sheet, 3);
    }

    @Override
    public Object transform(Object obj) {
        switch (kind) {
            case 2:
            case 3: {
                DialogBuilder sheet = (DialogBuilder) third;
                Intent chooser;
                if (kind == 2) {
                    chooser = Intent.createChooser((Intent) second, sheet.context.getText(R.string.share_backup));
                } else {
                    // The first cloud app's intent heads the chooser, the others are offered beside it.
                    ArrayList intents = new ArrayList((ArrayList) second);
                    Intent head = (Intent) intents.remove(0);
                    chooser = Intent.createChooser(head, sheet.context.getText(R.string.upload_backup));
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) intents.toArray(new Parcelable[0]));
                }
                ActivityLauncher.launch(sheet.context, chooser, null);
                // The file went to another app: the backup flow ends here.
                ((BackupContinuation) first).deliver(DialogResult.POSITIVE);
                return Unit.INSTANCE;
            }
            case 4:
                onFontSelected((DialogBuilder) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No sheet callback of kind " + kind);
        }
    }

    /**
     * Applies the row picked in the font chooser. Custom fonts (type 1, font files) and the
     * Pro family (type 3) need the Pro settings: without them the chooser opens the
     * font's dialog instead, which offers Pro (FontOptionAction 0 / 2); the Pro family is applied
     * from its dialog's button in every case.
     */
    private void onFontSelected(DialogBuilder sheet) {
        FontManager fontManager = (FontManager) first;
        FontManagerHolder holder = (FontManagerHolder) second;
        Object key = sheet.selectedKey;
        if (key == null || key.equals(third)) {
            return;
        }
        boolean enabled = ((SettingsProvider) fontManager.accountState).getSettings().enabled;
        if (key instanceof FontFileHolder) {
            java.io.File file = ((FontFileHolder) key).file;
            Typeface typeface = FontManager.loadTypeface(file);
            if (enabled && typeface != null) {
                fontManager.setCustomFont(file, typeface);
            } else {
                TextFormatter.post(holder.context, new FontOptionAction(fontManager, holder, 0));
            }
        } else if (key instanceof FontSetBuilder) {
            int type = ((FontSetBuilder) key).type;
            if (type == 3) {
                TextFormatter.post(holder.context, new FontOptionAction(fontManager, holder, 2));
            } else if (type == 1 && !enabled) {
                TextFormatter.post(holder.context, new FontOptionAction(fontManager, holder, 0));
            } else if (type != fontManager.getFontType()) {
                fontManager.setFontType(type);
                AnalyticsLogger.logEvent(fontManager.analytics, "font_changed");
                fontManager.restartApp();
            }
        }
    }
}
