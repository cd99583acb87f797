package app.launcher;

/**
 * Adds stepping by a count in either direction.
 */
public interface IndexStepper extends IndexNavigable {
    IndexNavigable skipBackward(int i);

    IndexNavigable skipForward(int i);
}
