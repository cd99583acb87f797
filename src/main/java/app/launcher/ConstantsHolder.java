/*
 * Publishes the ConstantsHolderCompanion singleton as the interface constant Companion.
 */
package app.launcher;

public interface ConstantsHolder {
    public static final ConstantsHolderCompanion Companion = ConstantsHolderCompanion.INSTANCE;
}
