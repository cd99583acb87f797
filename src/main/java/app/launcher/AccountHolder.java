package app.launcher;

import dralalio.launcher.niagarald.Manager;
import kotlinx.coroutines.Job;

/**
 * The account-link sheet's owner (DialogActionContinuation cases 9 and 10): the account manager
 * its sign-out button uses, and the job watching the account, cleared when it ends.
 */
public class AccountHolder {
    public final Manager accounts;
    public Job activeJob;

    public AccountHolder(Manager accounts) {
        this.accounts = accounts;
    }
}
