package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Common contract for script values: key iteration, a type name, boolean and number conversions,
 * resolution and named method calls. It also provides shared constants for undefined, null, true,
 * false, the empty string and the continue, break and return signals.
 */
public interface ScriptValue {
    UndefinedValue UNDEFINED = new UndefinedValue();
    NullValue NULL = new NullValue();
    ControlSignal CONTINUE = new ControlSignal("continue");
    ControlSignal BREAK = new ControlSignal("break");
    ControlSignal RETURN = new ControlSignal("return");
    BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
    BooleanValue FALSE = new BooleanValue(Boolean.FALSE);
    TextValue EMPTY_STRING = new TextValue("");

    Iterator keyIterator();

    String typeName();

    Boolean asBoolean();

    Double asNumber();

    ScriptValue resolve();

    ScriptValue call(String methodName, ScriptContext context, ArrayList args);
}
