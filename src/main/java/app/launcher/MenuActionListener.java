/*
 * Handles a menu item click according to the kind fixed at construction: kind 0 logs a help
 * analytics event and opens a page in the browser, and other kinds start a social links task
 * through the owner's callback.
 */
package app.launcher;

public final class MenuActionListener implements MenuItemClickListener {
    public final int kind;
    public final HelpScreen owner;

    public MenuActionListener(HelpScreen helpScreen, int i) {
        this.kind = i;
        this.owner = helpScreen;
    }

    @Override
    public final void onMenuItemClick(MenuEntry menuItem) {
        // Kind 0 opens the help page; any other kind hands a task to the social links helper.
        switch (this.kind) {
            case 0:
                // The HelpScreen owner is used as a BasePrefScreen to reach its context and
                // activity.
                BasePrefScreen basePrefScreen = this.owner;
                PrefAnalytics.logPrefEvent(basePrefScreen.context, "pref_help");
                BrowserLauncher.open(basePrefScreen.activity, "https://help.app.example");
                return;
            default:
                // The owner's callback must be a SocialLinksHelper, or this cast throws
                // ClassCastException.
                SocialLinksHelper socialLinksHelper = (SocialLinksHelper) this.owner.callback;
                socialLinksHelper.getClass();
                // The task is built with code 4 and passed to the helper's launcher, which must be
                // a DelayedLauncher.
                SocialLinksTask task = new SocialLinksTask(socialLinksHelper, 4);
                ((DelayedLauncher) socialLinksHelper.launcher).launch(task);
                return;
        }
    }
}
