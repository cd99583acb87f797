package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A link in a sheet's message text (an ActionSpan's action, given the clicked view): label 3 is
 * the "manage purchase" link of the account sheet (DialogActionContinuation case 10), which opens
 * the purchase page in the browser.
 */
public final class ThemeObserverLambda implements Function1 {
    public final SurveySheet sheet;
    public final int label;
    public final String url;

    public ThemeObserverLambda(SurveySheet sheet, int label, String url) {
        this.sheet = sheet;
        this.label = label;
        this.url = url;
    }

    @Override
    public Object invoke(Object view) {
        BrowserLauncher.openUrl(this.sheet.context, this.url);
        return Unit.INSTANCE;
    }
}
