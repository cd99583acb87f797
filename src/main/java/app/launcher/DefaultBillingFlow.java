package app.launcher;

/**
 * The account flow as BackupRestoreManager starts it for the Pro account backup: the dialog
 * navigator it shows its dialogs through, and start, which fills its first dialog. The flow class
 * (the niagarald sign-in dialogs, a BillingFlow) is not in the tree yet; it implements this.
 */
public interface DefaultBillingFlow extends BillingFlow {
    DialogDispatcher getDispatcher();

    void start(SurveySheet dialog);
}
