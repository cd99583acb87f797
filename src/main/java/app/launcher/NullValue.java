/*
 * Interpreter value for null: it reads as false, as the number 0.0 and as the text "null", and
 * every call on it fails. All NullValue objects are equal to one another and hash to 1, so any one
 * of them can stand for another.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements Value {
    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String describe() {
        return "null";
    }

    @Override
    public final Value unwrap() {
        return Value.NULL_VALUE;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Value call(String name, Interpreter interpreter, ArrayList args) {
        throw new IllegalStateException("null has no function ".concat(name));
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(0.0d);
    }
}
