/*
 * Returns the hyperbolic cosecant, one divided by Math.sinh, of the single argument read as a
 * double.
 */
package app.launcher;

// Evaluates csch(x) = 1 / sinh(x).
@Argument(name = "value", nonZero = true)
public class HyperbolicCosecant extends EvalFunction {

    @Override
    public EvalValue evaluate(ValueFactory factory, EvalScope scope, EvalValue... arguments) {
        double value = arguments[0].asNumber().doubleValue();
        return factory.fromDouble(1.0 / Math.sinh(value));
    }
}
