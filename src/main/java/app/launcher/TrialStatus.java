package app.launcher;

/**
 * The free trial a plan offers the user: NoTrial, FreeTrial (days long) or TrialUsed (the user had
 * the trial before). days is the trial's length, 0 when there is none to take.
 */
public abstract class TrialStatus {
    public final int days;

    protected TrialStatus(int days) {
        this.days = days;
    }
}
