/*
 * Sequence that can also yield copies skipped forward or backward by a count.
 */
package app.launcher;

public interface IndexStepper extends kotlin.sequences.Sequence {
    kotlin.sequences.Sequence skipBackward(int i);

    kotlin.sequences.Sequence skipForward(int i);
}
