package app.launcher;

/**
 * A country code as the pricing backend takes it (PricingOverviewRequest.country): a wrapped
 * string, written on the wire as the plain string (ObjectSerializer 1).
 */
public final class FailureHolder {
    public final String value;

    public FailureHolder(String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }

    public static String toStringImpl(String value) {
        return "FailureHolder(value=" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureHolder && value.equals(((FailureHolder) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return toStringImpl(value);
    }
}
