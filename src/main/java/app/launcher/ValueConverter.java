/*
 * A DateConverter for DateTimeValue: isWrappable accepts only that type, wrapValue wraps it into
 * an EvalValue without using the time zone provider, and type errors are built by
 * ConversionErrors.
 */
package app.launcher;

public class ValueConverter implements DateConverter {
    @Override
    public final IllegalArgumentException createTypeError(Object obj) {
        return ConversionErrors.typeError(this, obj);
    }

    @Override
    public EvalValue wrapValue(Object obj, TimeZoneProvider timeZoneProvider) {
        // The cast throws ClassCastException for any other type, so isWrappable should pass first.
        return EvalValue.of((DateTimeValue) obj);
    }

    @Override
    public boolean isWrappable(Object obj) {
        return obj instanceof DateTimeValue;
    }
}
