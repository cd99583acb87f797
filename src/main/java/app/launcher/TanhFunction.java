package app.launcher;

@FunctionInfo(name = "value")
public class TanhFunction extends BaseFunction {
    @Override
    public EvalValue evaluate(ValueFactory factory, EvalScope scope, EvalValue... args) {
        // Uses only the first argument; a call with no arguments throws
        // ArrayIndexOutOfBoundsException.
        return factory.createValue(Math.tanh(args[0].getNumber().doubleValue()));
    }
}
