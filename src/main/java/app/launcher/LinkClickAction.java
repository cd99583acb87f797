package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A help dialog row that opens a help article (SocialLinksHelper.showDialog): logs event, when
 * given, then opens link in the browser. The sheet runs it with itself and the tapped view.
 */
public final class LinkClickAction implements Function2<Object, Object, Object> {
    public final String event;
    public final SocialLinksHelper helper;
    public final String link;
    /** The row's id among the help rows (the callers pass 5); not read. */
    public final int id;

    public LinkClickAction(String event, SocialLinksHelper helper, String link, int id) {
        this.event = event;
        this.helper = helper;
        this.link = link;
        this.id = id;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        if (event != null) {
            AnalyticsLogger.logEvent(helper.callback, event);
        }
        BrowserLauncher.open(((View) view).getContext(), link);
        return Unit.INSTANCE;
    }
}
