/*
 * Expression function taking one "value" argument and returning its hyperbolic tangent as a
 * number.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class TanhFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression factory, Token scope, EvaluationValue... args) {
        // The argument is widened to double for Math.tanh, so precision beyond double is lost;
        // tanh(0) gives 0.
        return factory.convertDoubleValue(Math.tanh(args[0].getNumberValue().doubleValue()));
    }
}
