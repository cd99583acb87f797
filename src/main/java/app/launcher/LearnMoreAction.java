package app.launcher;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

/**
 * The "Learn more" buttons of several sheets and alerts: a suspend (sheet, view) action that opens
 * a help article in the browser. Built with (arity 3, kind, continuation), the kind names the
 * article: 0 the anycons article (the icon-voting results sheet and the app-categorization sheet,
 * both about anycon suggestions); 1 (the app-categorization consent sheet) and 2 (the pop-up
 * explanation) name articles that are not known, so they open the help centre's front page.
 * Built with (context, continuation, url) it opens that url.
 */
public final class LearnMoreAction implements ActionFunction {
    static final String ANYCONS_ARTICLE = "https://help.app.example/article/154-anycons-voting";

    public final Context context;
    public final String url;
    public final int kind;

    public LearnMoreAction(int arity, int kind, Object continuation) {
        this.context = null;
        this.url = kind == 0 ? ANYCONS_ARTICLE : ButtonAction.HELP_CENTRE;
        this.kind = kind;
    }

    public LearnMoreAction(Context context, Object continuation, String url) {
        this.context = context;
        this.url = url;
        this.kind = -1;
    }

    // The (intro spec, intro host, callback, continuation, kind) form: the learn-more buttons of the
    // feature-intro dialogs (SwitchLambda cases 3 and 4: AnimationSpec kind 0, VideoSpec kind 1).
    // The spec names no article: the button logs the click on the host's analytics and hands the
    // spec to the dialog's learn-more callback, as the intro video's click does (SwitchLambda3 1).
    public Object introSpec;
    public ErrorHolder introHost;
    public ValueTransform introCallback;

    public LearnMoreAction(Object introSpec, ErrorHolder introHost, ValueTransform introCallback, Object continuation, int kind) {
        this.context = null;
        this.url = null;
        this.kind = kind;
        this.introSpec = introSpec;
        this.introHost = introHost;
        this.introCallback = introCallback;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (introSpec != null) {
            if (introHost != null) {
                AnalyticsLogger.logEvent(introHost.settings, "changelog_blogpost_opened");
            }
            if (introCallback != null) {
                introCallback.transform(introSpec);
            }
            return Unit.INSTANCE;
        }
        Context context = this.context;
        if (context == null && view instanceof View) {
            context = ((View) view).getContext();
        }
        if (context == null && sheet instanceof DialogBuilder) {
            context = ((DialogBuilder) sheet).context;
        }
        if (context == null && sheet instanceof SurveySheet) {
            context = ((SurveySheet) sheet).context;
        }
        if (context != null && url != null) {
            BrowserLauncher.openUrl(context, url);
        }
        return Unit.INSTANCE;
    }
}
