/*
 * Expression function named value: converts the first argument's value through ValueConverter and
 * wraps the result; empty args throws ArrayIndexOutOfBoundsException.
 */
package app.launcher;

@FunctionInfo(name = "value")
public class ValueFunction extends EvalFunction {
    @Override
    public EvalValue evaluate(ValueFactory factory, EvalScope scope, EvalValue... args) {
        return factory.create(ValueConverter.convert(args[0].getValue()));
    }
}
