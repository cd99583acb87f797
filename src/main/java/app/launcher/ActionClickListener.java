/*
 * Handles clicks on community settings items, with the kind fixed at construction. Kind 0 starts a
 * share coroutine in the screen's scope. Any other kind opens the press kit help page in a browser
 * and logs an analytics event.
 */
package app.launcher;

public final class ActionClickListener implements PrefDefinition.OnClickListener {
    public final int kind;
    public final CommunityPrefScreen owner;

    public ActionClickListener(CommunityPrefScreen shareSettings, int i) {
        this.kind = i;
        this.owner = shareSettings;
    }

    @Override
    public final boolean onClick(PrefItem preference, PrefViewHolder holder) {
        switch (this.kind) {
            case 0:
                CommunityPrefScreen shareSettings = this.owner;
                CoroutineLauncher.launch(shareSettings.scope, null, new ShareBlock(shareSettings, null), 3);
                return true;
            // Every kind other than 0 takes this branch. Both branches return true, so each click
            // counts as handled.
            default:
                CommunityPrefScreen basePrefScreen = this.owner;
                BrowserLauncher.openUrl(basePrefScreen.context, "https://help.app.example/article/83-press-kit");
                AnalyticsLogger.logEvent(basePrefScreen.tracker, "pref_press_kit");
                return true;
        }
    }
}
