/*
 * Builds the content of a SurveySheet dialog for one of several cases chosen by the stored
 * variant, using a shared text. Variants 0 to 2 all title the sheet "Tags" and pass the text as
 * given. Variant 3 and every other value title it for usage or notification history and may first
 * wrap the text in a monospace span when FeatureFlags2.massDialogMonospace is set.
 */
package app.launcher;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import kotlin.Unit;

public final class SectionBuilderLambda extends LambdaBase implements ValueTransform {
    /**
     * Picks the transform branch; any value outside 0 to 3, such as 7 or -1, takes the
     * notification history branch.
     */
    public final int variant;
    /**
     * Held by reference, so the builder's contents are read when transform runs, not when this
     * lambda is built.
     */
    public final StringBuilder $handlingRecentLabels;

    public SectionBuilderLambda(int i, StringBuilder sb) {
        super(1);
        this.variant = i;
        this.$handlingRecentLabels = sb;
    }

    @Override
    public final Object transform(Object obj) {
        // Every branch returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Cases 0, 1 and 2 do identical work.
            case 0:
                ((SurveySheet) obj).setTitle("Tags");
                ActivityLauncher.launch$default((SurveySheet) obj, this.$handlingRecentLabels, false, true, 2);
                return unit;
            case 1:
                SurveySheet dialogBuilder2 = (SurveySheet) obj;
                dialogBuilder2.setTitle("Tags");
                ActivityLauncher.launch$default(dialogBuilder2, this.$handlingRecentLabels, false, true, 2);
                return unit;
            case 2:
                SurveySheet dialogBuilder22 = (SurveySheet) obj;
                dialogBuilder22.setTitle("Tags");
                ActivityLauncher.launch$default(dialogBuilder22, this.$handlingRecentLabels, false, true, 2);
                return unit;
            case 3:
                SurveySheet dialogBuilder23 = (SurveySheet) obj;
                dialogBuilder23.setTitle("Last week's usage");
                // Stays the plain builder unless the flag is on, so launch gets either the builder
                // or a styled copy.
                CharSequence sb = this.$handlingRecentLabels;
                // Render the whole text in a monospace font when enabled
                if (FeatureFlags2.massDialogMonospace) {
                    // A StringBuilder is not a SpannableString, so valueOf makes a new copy and
                    // the builder itself is left unstyled.
                    SpannableString spannable = SpannableString.valueOf(sb);
                    sb = spannable;
                    // The span ends at the text length, so every character is covered. For "abc"
                    // the span covers 0..3, styling "abc".
                    spannable.setSpan(TextApiHelper.newTypefaceSpan(Typeface.MONOSPACE), 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                ActivityLauncher.launch$default(dialogBuilder23, sb, false, true, 2);
                return unit;
            default:
                SurveySheet dialogBuilder24 = (SurveySheet) obj;
                dialogBuilder24.setTitle("Notification history");
                CharSequence sb2 = this.$handlingRecentLabels;
                // Render the whole text in a monospace font when enabled
                if (FeatureFlags2.massDialogMonospace) {
                    SpannableString spannable2 = SpannableString.valueOf(sb2);
                    sb2 = spannable2;
                    // Same end bound as the usage dialog: the whole text is inside the
                    // monospace span.
                    spannable2.setSpan(TextApiHelper.newTypefaceSpan(Typeface.MONOSPACE), 0, sb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                ActivityLauncher.launch$default(dialogBuilder24, sb2, false, true, 2);
                return unit;
        }
    }
}
