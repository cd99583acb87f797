/*
 * Fills a dialog sheet with a title, an icon flag, optional secondary text, a pro offer tied to a
 * preference object and a keep-disabled button. The constructor sets kind, which decides whether
 * that preference is read from a BasePrefScreen or from a DisabledState. Transform does the rest
 * and returns ReportState.DONE in both branches.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class FilterPreferenceAction extends LambdaBase implements ValueTransform {
    public final Object argument;
    public final int kind;
    public final int secondaryTextResId;
    public final int textResId;

    public FilterPreferenceAction(int textResId, int secondaryTextResId, BasePrefScreen basePrefScreen) {
        super(1);
        this.kind = 0;
        this.textResId = textResId;
        this.secondaryTextResId = secondaryTextResId;
        this.argument = basePrefScreen;
    }

    /**
     * Fixes the title to the calendar filter string, so only the secondary text varies for this
     * kind.
     */
    public FilterPreferenceAction(int secondaryTextResId, DisabledState disabledState) {
        super(1);
        this.kind = 1;
        this.textResId = R.string.pref_calendar_filter;
        this.secondaryTextResId = secondaryTextResId;
        this.argument = disabledState;
    }

    @Override
    public final Object transform(Object obj) {
        // Kind 0 comes only from the first constructor, and default handles kind 1 from the
        // second. Both branches run the same steps on different argument types. obj must be a
        // SurveySheet, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                SurveySheet dialogBuilder2 = (SurveySheet) obj;
                Context context = dialogBuilder2.context;
                dialogBuilder2.setTitle(context.getText(this.textResId));
                dialogBuilder2.hasIcon = true;
                int i = this.secondaryTextResId;
                // A secondary id of 0 means there is no body text, so the text call is skipped.
                if (i != 0) {
                    ActivityLauncher.showText(dialogBuilder2, context.getText(i), false, false, 6);
                }
                // The argument was stored as a BasePrefScreen by the first constructor, so this
                // cast matches kind 0.
                Database2 basePreference = ((BasePrefScreen) this.argument).preference;
                dialogBuilder2.showProOffer(basePreference, false);
                ActivityLauncher.showButton(dialogBuilder2, context.getText(R.string.button_keep_disabled), null, 6);
                return ReportState.DONE;
            default:
                SurveySheet dialogBuilder22 = (SurveySheet) obj;
                Context context2 = dialogBuilder22.context;
                dialogBuilder22.setTitle(context2.getText(this.textResId));
                dialogBuilder22.hasIcon = true;
                int i2 = this.secondaryTextResId;
                if (i2 != 0) {
                    ActivityLauncher.showText(dialogBuilder22, context2.getText(i2), false, false, 6);
                }
                Database2 basePreference2 = ((DisabledState) this.argument).disabledPreference;
                dialogBuilder22.showProOffer(basePreference2, false);
                ActivityLauncher.showButton(dialogBuilder22, context2.getText(R.string.button_keep_disabled), null, 6);
                return ReportState.DONE;
        }
    }
}
