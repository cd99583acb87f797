/*
 * Holds either an Outcome or a Throwable and gives the pair value equality, matching values by
 * their own equals and errors by their string form.
 */
package app.launcher;

import java.util.Arrays;

public final class ValueOrError {

    public final Object value;
    public final Throwable error;

    /**
     * A null outcome leaves both fields null.
     */
    public ValueOrError(final Outcome outcome) {
        this.value = outcome;
        this.error = null;
    }

    public ValueOrError(final Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueOrError)) {
            return false;
        }
        final ValueOrError other = (ValueOrError) o;
        final Object value = this.value;
        // A null value falls through to the error check, so holders with both fields null equal
        // only themselves.
        if (value != null && value.equals(other.value)) {
            return true;
        }
        final Throwable error = this.error;
        if (error != null && other.error != null) {
            // Errors are compared by their string form.
            return error.toString().equals(other.error.toString());
        }
        // A holder with a value never equals one with an error.
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the value and the error's string form, so holders that are equal give equal hashes.
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }

}
