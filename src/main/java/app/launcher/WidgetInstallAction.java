/*
 * Transform with two modes fixed by the constructor. Mode 0 fills an arcade-score dialog builder
 * with a title, a button and a message. Mode 1 describes an app widget provider as a UsageRecord
 * and hands it to a callback. The fields source, info, score and showHighScore are shared by both
 * modes and read differently in each, so transform casts them according to kind.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import np.NPFog;
import kotlin.Unit;
import kotlin.math.MathKt;

public final class WidgetInstallAction extends FactoryBase implements ValueTransform {
    public final int kind;
    public final boolean showHighScore;
    public final Object source;
    public final int score;
    public final Object info;

    public WidgetInstallAction(boolean showConfig, WidgetBinder source, AppWidgetProviderInfo appWidgetInfo, int prefillSize) {
        super(1);
        // In widget mode, info holds the provider info, score holds the prefill size, and
        // showHighScore holds the show-config choice.
        kind = 1;
        showHighScore = showConfig;
        this.source = source;
        info = appWidgetInfo;
        score = prefillSize;
    }

    public WidgetInstallAction(boolean showHighScore, ArcadeGameDialog source, int score, String message) {
        super(1);
        // In dialog mode, info holds the message text shown under the title.
        kind = 0;
        this.showHighScore = showHighScore;
        this.source = source;
        this.score = score;
        info = message;
    }

    @Override
    public final Object transform(Object property) {
        // Only 0 and 1 are ever assigned, so every kind other than 0 takes the widget path.
        switch (kind) {
            case 0 -> {
                SurveySheet dialogBuilder = (SurveySheet) property;
                String message = (String) info;
                Context ctx = dialogBuilder.context;
                int score = this.score;
                // A new high score gets a title built from the high-score title resource and the
                // formatted score, with one button from the high-score button text. Otherwise the
                // title joins the formatted score with a formatted string, and the button reads
                // okay.
                if (showHighScore) {
                    String formattedScore = ArcadeGameDialog.getFormattedScore(score);
                    String title = TextFormatter.formatMessage$default(dialogBuilder.context, R.string.concatenation_space, 0, R.string.arcade_game_dialog_new_high_score_title, formattedScore, null, 18);
                    dialogBuilder.setTitle(title);
                    CharSequence text = ctx.getText(R.string.arcade_game_dialog_new_high_score_button);
                    ActivityLauncher.showDialog$default(dialogBuilder, text, null, false, false, false, null, 62);
                } else {
                    String formattedScore = ArcadeGameDialog.getFormattedScore(score);
                    String formattedHighScore = ctx.getString(NPFog.d(2124030407), new Object[]{score});
                    String score1 = TextFormatter.formatMessage$default(dialogBuilder.context, R.string.concatenation_space, 0, 0, formattedScore, formattedHighScore, 6);
                    dialogBuilder.setTitle(score1);
                    CharSequence buttonText = ctx.getText(R.string.button_okay);
                    ActivityLauncher.showDialog$default(dialogBuilder, buttonText, null, false, false, false, null, 62);
                }
                // The message is shown in both branches after the title and button are set. The
                // result is Unit.INSTANCE, not a value.
                ActivityLauncher.showMessage$default(dialogBuilder, message, false, false, 6);
                return Unit.INSTANCE;
            }
            default -> {
                UpdateCallback callback = (UpdateCallback) property;
                // Flag 128 is set only when the show-config choice was true at construction.
                int flags = showHighScore ? 128 : 0;
                WidgetBinder binder = (WidgetBinder) source;
                Rules rules = binder.rules;
                PackageManager pm = rules.packageManager;
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) this.info;
                ComponentName provider = info.provider;
                // The package and class names are read from provider below, so a missing provider
                // stops the build here.
                if (provider == null) {
                    throw new EntityException("provider null", null);
                }
                String label = info.loadLabel(pm);
                UserHandle user = info.getProfile();
                UserProfileManager userManager = rules.userProfiles;
                // A missing label becomes empty and gets no badge. Otherwise it is badged for the
                // provider's profile when that profile is known.
                if (label == null) {
                    label = "";
                } else if (user != null) {
                    label = userManager.packageManager.getUserBadgedLabel(label, user).toString();
                }

                int cells = WidgetLimits.computeCells(info, rules.cellSize);
                String pkg = provider.getPackageName();
                String cls = provider.getClassName();
                long serial = userManager.getSerialNumber(info.getProfile());
                // A serial of -1 counts as an unresolved profile and is rejected.
                if (serial == -1L) {
                    throw new EntityException("serial number invalid", null);
                }

                // The cell value is divided by the density and rounded. For example, 300 at
                // density 2.5 gives 120.
                int minSize = MathKt.roundToInt(cells / ((HomeTopPaddingController) rules.paddingController).density);
                LabelSplitter splitter = (LabelSplitter) rules.labelSplitter;
                ItemTitle labelText = splitter.split(label);
                String searchName = splitter.getMask(label);
                long now = System.currentTimeMillis();
                // The record is stamped with the current time and carries the prefill size, the
                // label and its split and mask forms, the computed size, and the flags.
                UsageRecord spec = new UsageRecord(0, pkg, cls, serial, now, score, label, labelText, searchName, 100, minSize, flags);
                return callback.onResult(spec);
            }
        }
    }
}
