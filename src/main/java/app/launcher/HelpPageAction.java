package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import kotlin.Unit;

/**
 * The "open help page" link of the digital wellbeing initiative's "share results" row
 * (PrivacyOnboardingAction 4): summary is the row's description followed by the link, which
 * opens the initiative's help article; run as an action (the link text's button) it opens the
 * same article.
 */
public final class HelpPageAction implements ActionFunction {
    static final String ARTICLE = "https://help.homescreen.example/article/120-digital-wellbeing-initiative";

    public final Context context;
    public final CharSequence summary;

    public HelpPageAction(Context context, LinkText link) {
        this.context = context;
        SpannableStringBuilder text = new SpannableStringBuilder(link.title);
        text.append(' ');
        text.append(link.text, new ActionSpan(new OpenUrlAction(context, ARTICLE)), 0);
        this.summary = text;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        BrowserLauncher.openUrl(context, ARTICLE);
        return Unit.INSTANCE;
    }
}
