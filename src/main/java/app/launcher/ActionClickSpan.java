package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable text span that hands the tapped view to its callback (SurveySheet's "learn more"
 * link: UiCallback case 21 opens the URL). Keeps the text style's colour and underline.
 */
public final class ActionClickSpan extends ClickableSpan {
    public final ClickListener callback;

    public ActionClickSpan(ClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        callback.transform(widget);
    }
}
