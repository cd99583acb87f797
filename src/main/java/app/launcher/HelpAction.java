package app.launcher;

/**
 * Tap on a row of the help screen (HelpScreen): opens the help dialog of one section through the
 * dialog navigator, as HelpDialogBuilder builds it (0 community, 1 feature requests, 2 how-to,
 * 3 Pro help, 4 bug reports, 5 contact support), or, for HELP_PAGE, the help centre's front page
 * in the browser.
 */
public final class HelpAction implements PrefDefinition.OnClickListener {
    public static final int HELP_PAGE = -1;

    public final HelpScreen screen;
    public final int section;

    public HelpAction(HelpScreen screen, int section) {
        this.screen = screen;
        this.section = section;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        if (section == HELP_PAGE) {
            BrowserLauncher.open(holder.itemView.getContext(), ButtonAction.HELP_CENTRE);
            return true;
        }
        SocialLinksHelper helper = (SocialLinksHelper) screen.host;
        ((TaskDispatcher) helper.preferenceHost).dispatch(new HelpDialogBuilder(helper, section));
        return true;
    }
}
