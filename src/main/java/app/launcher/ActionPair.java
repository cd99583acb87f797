/*
 * Holds one PrimaryAction and one SecondaryAction in final public fields; neither argument is
 * null-checked.
 */
package app.launcher;

public final class ActionPair {
    public final PrimaryAction first;
    public final SecondaryAction second;

    public ActionPair(PrimaryAction first, SecondaryAction second) {
        this.first = first;
        this.second = second;
    }
}
