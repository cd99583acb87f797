package app.launcher;

/** The plan starts with a free trial of days days. */
public final class FreeTrial extends TrialStatus {
    public FreeTrial(int days) {
        super(days);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FreeTrial && ((FreeTrial) other).days == days;
    }

    @Override
    public int hashCode() {
        return days;
    }

    @Override
    public String toString() {
        return "FreeTrial(days=" + days + ")";
    }
}
