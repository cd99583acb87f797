/*
 * Adds an expression function that returns the arithmetic mean of one or more numeric arguments.
 * The division uses the evaluating expression's configured math context, and the result is
 * converted back into an evaluation value.
 */
package app.launcher;

import java.math.BigDecimal;
import java.math.MathContext;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.FunctionParameters;
import com.ezylang.evalex.parser.Token;
import java.util.Arrays;

@FunctionParameters({@FunctionParameter(name = "firstValue"), @FunctionParameter(isVarArg = true, name = "additionalValues")})
public class AverageFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression valueFactory, Token evalScope, EvaluationValue... values) {
        MathContext mathContext = valueFactory.getConfiguration().getMathContext();
        // Sum of all values divided by their count.
        BigDecimal divide = Arrays.stream(values).map(EvaluationValue::getNumberValue).reduce(BigDecimal.ZERO, BigDecimal::add).divide(BigDecimal.valueOf(values.length), mathContext);
        return valueFactory.convertValue(divide);
    }
}
