/*
 * Adds a one-argument function to EvalEx expressions that evaluates 0.5 * ln((x + 1) / (x - 1)),
 * the inverse hyperbolic cotangent formula.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class AtanhFunction extends AbstractFunction {

	/**
	 * Create the acoth() function.
	 */
	public AtanhFunction() {
	}

	@Override
	public EvaluationValue evaluate(Expression factory, Token scope, EvaluationValue... parameters) {
		double x = parameters[0].getNumberValue().doubleValue();
		
		// Example: x = 3 gives 0.5 * ln(4 / 2) ≈ 0.347. For -1 < x < 1 the ratio is negative and
		// Math.log yields NaN; x = 1 divides by zero into positive infinity.
		return factory.convertDoubleValue(0.5 * Math.log((x + 1) / (x - 1)));
	}
}
