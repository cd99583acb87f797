/*
 * Wraps an int view-type code as a value object whose equality, hash and text depend only on that
 * int.
 */
package app.launcher;

public final class ViewType {
    public final int value;

    public static final ViewTypeCompanion Companion;

    static {
        Companion = new ViewTypeCompanion();
    }

    public ViewType(final int value) {
        this.value = value;
    }

    /**
     * Compares two raw codes directly, for callers that hold ints rather than ViewType instances.
     */
    public static final boolean valuesEqual(final int i, final int j) {
        return i == j;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ViewType && this.value == ((ViewType) o).value;
    }

    @Override
    public final int hashCode() {
        // Returning the value itself keeps hashing consistent with equals.
        return this.value;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ViewType(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
