package app.launcher;

/**
 * Taps on the web-page rows of the advanced settings screen (ConfirmListener): 0 privacy policy,
 * 1 changelog, 2 terms of service, each opened in the browser. GUESS: the pages' addresses are not
 * in the sources; the privacy row opens the privacy-policy summary article (the one policy page
 * the code links to), the other two the help centre.
 */
public final class UrlClickListener implements PrefDefinition.OnClickListener {
    static final String PRIVACY_POLICY_SUMMARY = "https://help.homescreen.example/article/109-privacy-policy-summary";

    public final ConfirmListener screen;
    public final int kind;

    public UrlClickListener(ConfirmListener screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        String url;
        switch (kind) {
            case 0:
                url = PRIVACY_POLICY_SUMMARY;
                break;
            case 1:
            case 2:
                url = ButtonAction.HELP_CENTRE;
                break;
            default:
                throw new IllegalStateException("No known action for kind " + kind);
        }
        BrowserLauncher.openUrl(screen.context, url);
        return true;
    }
}
