/*
 * Wraps the first value in an IntSlot and stores the second as id. Equality and hashing ignore
 * both fields, so any two IdentityPair instances are equal and share one hash code.
 */
package app.launcher;

public final class IdentityPair {
    public final int id;
    public final IntSlot holder;

    public IdentityPair(int firstValue, int secondValue) {
        id = secondValue;
        int emulatorVersion = VersionInfo.VERSION_EMULATOR;
        holder = new IntSlot(firstValue, 0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IdentityPair;
    }

    @Override
    public final int hashCode() {
        return IdentityPair.class.hashCode();
    }
}
