package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

/** A value of the script engine, as NullValue implements it: it iterates, describes and unwraps itself, answers a named call and reads as a boolean or a number. */
public interface Value {
    /** The null value (a NullValue unwraps to it). */
    Value NULL_VALUE = new NullValue();

    Iterator iterator();

    String describe();

    Value unwrap();

    Value call(String name, Interpreter interpreter, ArrayList args);

    Boolean asBoolean();

    Double asNumber();
}
