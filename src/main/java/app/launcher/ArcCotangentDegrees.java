package app.launcher;

/**
 * Arc cotangent of the argument, in degrees.
 */
@ParameterInfo(name = "value", nonZero = true)
public class ArcCotangentDegrees extends EvalFunction {
  @Override
  public EvalValue evaluate(
      ValueFactory valueFactory, EvalScope evalScope, EvalValue... args) {
    double arg0 = args[0].toNumber().doubleValue();
    // The arc cotangent is π/2 − atan(x), which lies in (0°, 180°). For example, x=1 gives 45° and
    // x=−1 gives 135°.
    double result = Math.PI / 2 - Math.atan(arg0);
    return valueFactory.createNumber(Math.toDegrees(result));
  }
}
