/*
 * Models the script value "undefined": it is its own primitive, converts to false and NaN, has no
 * iterator and rejects every function call, and all instances are equal.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {
    @Override
    public final Iterator iterator() {
        // Callers get null instead of an iterator, so they must check before iterating.
        return null;
    }

    @Override
    public final String typeName() {
        return "undefined";
    }

    @Override
    public final JsValue toPrimitive() {
        return JsValue.UNDEFINED;
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        return obj instanceof UndefinedValue;
    }

    @Override
    public final int hashCode() {
        // A per-class hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return UndefinedValue.class.hashCode();
    }

    @Override
    public final JsValue callFunction(String name, ScriptContext context, ArrayList args) {
        // For example, the name "push" gives the message "Undefined has no function push".
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }
}
