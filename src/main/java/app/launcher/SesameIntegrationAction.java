/*
 * Fills in the Sesame integration dialog when transform is applied to a SurveySheet. It sets a
 * title and a large image, then builds the message and buttons from the state's availability flag
 * and the three booleans captured at construction. When the integration is available, the message
 * carries an icon span and a clickable learn-more link, plus an optional permission note. The
 * positive side is a keep-enabled button, an enable button, or an added setup item. When it is
 * unavailable, the dialog shows a plain message and a learn-more button. The negative button
 * depends only on isEnabled, and the result is always Unit.INSTANCE.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;

import java.lang.ref.WeakReference;

import np.NPFog;
import kotlin.Unit;

public final class SesameIntegrationAction extends LambdaBase implements ClickListener {
    /**
     * These flags are fixed at construction, so the dialog reflects the state at the moment this
     * action was created.
     */
    public final boolean sesameActive, isEnabled, hasPermission;
    public final Sdk state;
    /**
     * Passed on unchanged to the enable and disable button actions.
     */
    public final WeakReference contextRef;

    public SesameIntegrationAction(
            final Sdk state,
            final boolean sesameActive,
            final boolean isEnabled,
            final boolean hasPermission,
            final WeakReference contextRef) {
        // single-argument lambda
        super(1);
        this.state = state;
        this.sesameActive = sesameActive;
        this.isEnabled = isEnabled;
        this.hasPermission = hasPermission;
        this.contextRef = contextRef;
    }

    @Override
    public final Object transform(final Object arg0) {
        final SurveySheet $this$createSurveyDialog = (SurveySheet) arg0;
        $this$createSurveyDialog.setTitle($this$createSurveyDialog.context.getText(R.string.pref_sesame_integration));
        $this$createSurveyDialog.hasLargeContent = true;
        $this$createSurveyDialog.setContentLayout(R.layout.dialog_content_large_image, new ImageContent(R.drawable.sesame_x_niagara, 1));
        // The rich message with its spans and setup choices is built only when the state reports
        // Sesame as available.
        if (this.state.sesame.available) {
            final CharSequence explanation = $this$createSurveyDialog.context.getText(R.string.sesame_integration_explanation);
            final SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(explanation);
            spannableString.append('\n');
            final Drawable icon = ContextCompat.getDrawable($this$createSurveyDialog.context, R.drawable.ic_unthemed_launch);
            final CenteredImageSpan arrowImage = new CenteredImageSpan(icon, 1.2f, true);
            // The start is recorded before the placeholder is appended, so the icon span covers
            // exactly that one character.
            final int imageStart = spannableString.length();
            final CharSequence linkText = $this$createSurveyDialog.context.getText(R.string.button_learn_more);
            // the "?" placeholder is covered by the icon span, followed by a narrow no-break space and the link
            spannableString.append("?").append('\u202f').append(linkText);
            // The link skips the placeholder and the no-break space. For example, a 40-character
            // explanation plus its newline puts imageStart at 41, the icon at 41–42 and the link
            // at 43.
            final int linkStart = imageStart + 2;
            spannableString.setSpan(new ActionClickSpan(new OpenUrlAction($this$createSurveyDialog.context, "https://help.appsite.example/article/20-sesame-integration")), linkStart, linkStart + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(arrowImage, imageStart, imageStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The permission note is added only when Sesame is active and permission is held.
            if (this.sesameActive && this.hasPermission) {
                spannableString.append('\n');
                spannableString.append($this$createSurveyDialog.context.getText(R.string.sesame_integration_permission));
                spannableString.append(' ');
                // Both strings are resolved through NPFog.d; the first one is substituted into the
                // second as its format argument.
                final Object[] formatArgs = {$this$createSurveyDialog.context.getString(NPFog.d(2124031308))};
                spannableString.append($this$createSurveyDialog.context.getString(NPFog.d(2124031007), formatArgs));
            }
            ActivityLauncher.setMessage($this$createSurveyDialog, spannableString, true, false, 4);
            // When Sesame is active, the positive button either keeps an enabled integration (no
            // action) or enables it through action 0. When it is not active, the state's setup
            // item replaces the positive button.
            if (this.sesameActive) {
                if (this.isEnabled) {
                    ActivityLauncher.setPositiveButton($this$createSurveyDialog, $this$createSurveyDialog.context.getText(R.string.button_keep_enabled), null, false, false, false, null, 62);
                } else {
                    ActivityLauncher.setPositiveButton($this$createSurveyDialog, $this$createSurveyDialog.context.getText(R.string.button_enable), null, false, false, false, new DialogButtonAction(this.state, this.contextRef, null, 0), 30);
                }
            } else {
                $this$createSurveyDialog.addItem(this.state.setupItem, false);
            }
        } else {
            // When Sesame is unavailable, the explanation appears without spans, and the only
            // positive button is a learn-more button backed by ButtonAction.
            ActivityLauncher.setMessage($this$createSurveyDialog, $this$createSurveyDialog.context.getText(R.string.sesame_integration_explanation), false, false, 6);
            ActivityLauncher.setPositiveButton($this$createSurveyDialog, $this$createSurveyDialog.context.getText(R.string.button_learn_more), null, false, false, false, new ButtonAction(3, 7, null), 30);
        }
        // The negative button is chosen from isEnabled alone, whatever the availability: disable
        // through action 1, or keep it disabled through a StateAction.
        if (this.isEnabled) {
            ActivityLauncher.setNegativeButton($this$createSurveyDialog, $this$createSurveyDialog.context.getText(R.string.button_disable), new DialogButtonAction(this.state, this.contextRef, null, 1), 2);
            return Unit.INSTANCE;
        }
        ActivityLauncher.setNegativeButton($this$createSurveyDialog, $this$createSurveyDialog.context.getText(R.string.button_keep_disabled), new StateAction(this.sesameActive, this.state, null, 4), 2);
        return Unit.INSTANCE;
    }
}
