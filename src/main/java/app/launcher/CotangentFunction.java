/*
 * Provides a one-argument math function that returns the cotangent, computed as 1 divided by
 * Math.tan of the argument in radians.
 */
package app.launcher;

@FunctionParam(
   name = "value",
   nonZero = true
)
public class CotangentFunction extends MathFunction {
   @Override
   public EvalValue evaluate(ValueFactory factory, EvalScope scope, EvalValue... args) {
      return factory.fromDouble(1.0 / Math.tan(args[0].toNumber().doubleValue()));
   }
}
