/*
 * Stateless singleton whose instances all compare equal, hash to one constant and print as
 * "Verifying", so any instance matches the shared one.
 */
package app.launcher;

public final class VerifyingState extends ColorUtils {
    public static final VerifyingState instance = new VerifyingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 135924082;
    }

    @Override
    public final String toString() {
        return "Verifying";
    }
}
