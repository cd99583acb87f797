package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The community rows of the help dialogs (SocialLinksHelper.addCommunityLinks): 0 the Telegram
 * group, 1 the Discord server. Their addresses are not in the tree, so both open the help
 * centre's front page (as ButtonAction does for the articles it does not know).
 */
public final class CommunityLinkAction implements Function2<Object, Object, Object> {
    public final SocialLinksHelper helper;
    public final DialogBuilder builder;
    public final int index;

    public CommunityLinkAction(SocialLinksHelper helper, DialogBuilder builder, int index) {
        this.helper = helper;
        this.builder = builder;
        this.index = index;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        BrowserLauncher.open(((View) view).getContext(), ButtonAction.HELP_CENTRE);
        return Unit.INSTANCE;
    }
}
