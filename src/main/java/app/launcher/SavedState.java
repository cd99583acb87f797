package app.launcher;

/** The state that StateCreator reads from a parcel: three ints. */
public class SavedState {
    public int savedIndex;
    public int resumeCount;
    public int firstResume;
}
