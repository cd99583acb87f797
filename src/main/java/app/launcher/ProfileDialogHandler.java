package app.launcher;

import dralalio.launcher.R;

/**
 * The purchase screen's profile sheet (SignOutEvent): names the signed-in niagarald account and
 * offers to sign it out (SignOutAction kind 4) or to mail the developer (ContactDeveloperAction
 * kind 2).
 */
public final class ProfileDialogHandler extends PurchaseSimpleSheet {
    public final SignOutEvent state;

    public ProfileDialogHandler(PurchaseListener activity, SignOutEvent state, PurchaseScreenConfig screenConfig,
                                Analytics analytics, ActivityHost activityHost, AccountRef accountRef,
                                ErrorReporter2 errorReporter, SupportMailer supportMailer) {
        super(activity, screenConfig, R.string.account_your_email, 0,
                signedInText((BaseActivity2) activity, activityHost),
                new DataHolder(R.string.account_sign_out, new SignOutAction(activityHost, 4), 10),
                new DataHolder(R.string.purchase_failed_button_contact,
                        new ContactDeveloperAction(supportMailer, analytics, state, accountRef, errorReporter, 2), 10),
                false, 0);
        this.state = state;
    }

    /** "Signed in as EMAIL", or the sign-out description when no address is linked. */
    private static CharSequence signedInText(BaseActivity2 context, ActivityHost activityHost) {
        FileEvent account = activityHost.currentAccount();
        String email = account != null ? account.linkedEmail : null;
        return email != null ? context.getString(R.string.account_signed_in_as, email)
                : context.getText(R.string.account_sign_out_description);
    }
}
