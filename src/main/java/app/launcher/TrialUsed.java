package app.launcher;

/** The plan has a free trial of days days, but the user took part in it before. */
public final class TrialUsed extends TrialStatus {
    public TrialUsed(int days) {
        super(days);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrialUsed && ((TrialUsed) other).days == days;
    }

    @Override
    public int hashCode() {
        return days;
    }

    @Override
    public String toString() {
        return "TrialUsed(days=" + days + ")";
    }
}
