/*
 * Power operator for the expression evaluator, right associative at precedence 40, computing base
 * raised to exponent on BigDecimals.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

@OperatorSpec(precedence = 40, leftAssociative = false)
public class PowerOperator extends BinaryOperator {

  @Override
  public int getArgumentCount(TimeZoneProvider abstractOperator) {
    return abstractOperator.getOperandCount();
  }

  @Override
  public EvalValue evaluate(ValueFactory valueFactory, EvalScope evalScope, EvalValue... operands)
      throws EvaluationException {
    EvalValue v1 = operands[0];
    EvalValue v2 = operands[1];
    if (!v1.isNumber() || !v2.isNumber()) {
      throw EvaluationException.oXxSZjxMQqyvKgWZgQQW(evalScope);
    }
    MathContext mc = valueFactory.getConfiguration().getMathContext();
    BigDecimal rootNumber = v1.getNumberValue();
    BigDecimal powerNumber = v2.getNumberValue();
    // Works on the exponent's absolute value: the integer part goes through BigDecimal.pow under
    // the math context, the fraction through Math.pow on doubles, and a negative exponent is
    // inverted at the end. E.g. 2^-1.5: integer part 1 gives 2, fraction 0.5 gives about 1.41421,
    // product about 2.82843, reciprocal about 0.353553.
    int signum = powerNumber.signum();
    double rootNumberDouble = rootNumber.doubleValue();
    BigDecimal exp = powerNumber.multiply(new BigDecimal(signum));
    BigDecimal remainder = exp.remainder(BigDecimal.ONE);
    BigDecimal integerExp = exp.subtract(remainder);
    // intValueExact throws ArithmeticException when the integer part exceeds int range.
    BigDecimal result = rootNumber.pow(integerExp.intValueExact(), mc);
    BigDecimal faktor = BigDecimal.valueOf(Math.pow(rootNumberDouble, remainder.doubleValue()));
    result = result.multiply(faktor, mc);
    if (signum == -1) {
      result = BigDecimal.ONE.divide(result, mc.getPrecision(), RoundingMode.HALF_UP);
    }
    return valueFactory.valueOf(result);
  }
}
