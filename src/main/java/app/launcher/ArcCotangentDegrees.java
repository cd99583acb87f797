/*
 * EvalEx function that returns the arc cotangent of its single numeric argument in degrees. The
 * nonZero flag makes EvalEx reject an argument of zero.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

/**
 * Arc cotangent of the argument, in degrees.
 */
@FunctionParameter(name = "value", nonZero = true)
public class ArcCotangentDegrees extends AbstractFunction {
  @Override
  public EvaluationValue evaluate(
      Expression valueFactory, Token evalScope, EvaluationValue... args) {
    double arg0 = args[0].getNumberValue().doubleValue();
    // π/2 − atan(x) keeps results in (0°, 180°): x = 1 gives 45 and x = −1 gives 135.
    double result = Math.PI / 2 - Math.atan(arg0);
    return valueFactory.convertDoubleValue(Math.toDegrees(result));
  }
}
