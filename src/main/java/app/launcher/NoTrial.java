package app.launcher;

/** The plan has no free trial. */
public final class NoTrial extends TrialStatus {
    public static final NoTrial INSTANCE = new NoTrial();

    private NoTrial() {
        super(0);
    }

    @Override
    public String toString() {
        return "NoTrial";
    }
}
