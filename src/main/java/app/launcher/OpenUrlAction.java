package app.launcher;

import android.content.Context;

import kotlin.Unit;

/**
 * The "learn more" link of a dialog (DialogBuilder.addLearnMore, SurveySheet.setLearnMoreText):
 * a tap opens the URL in the browser. R8 merged this lambda into UiCallback (its case 21, which
 * stays there for DialogActionContinuation2); the dialog builders use it on its own, as they must
 * build without UiCallback's other cases.
 */
public final class OpenUrlAction extends LambdaBase implements ClickListener {
    public final Context context;
    public final String url;

    public OpenUrlAction(Context context, String url) {
        super(1);
        this.context = context;
        this.url = url;
    }

    /** UiCallback's form, with its case number (21). */
    public OpenUrlAction(Context context, int kind, String url) {
        this(context, url);
    }

    @Override
    public Object transform(Object view) {
        BrowserLauncher.openUrl(this.context, this.url);
        return Unit.INSTANCE;
    }
}
