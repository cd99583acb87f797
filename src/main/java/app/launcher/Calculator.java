package app.launcher;

import android.content.Context;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The search screen's calculator (ServiceFactory3 13; AppSearchItem mode 0 shows its result as a
 * row that copies it): evaluates the query with EvalEx. A query that is only a number, or that does
 * not evaluate to a number, has no result.
 */
public final class Calculator implements NameResolver {
    /** Decimal places a result is rounded to. */
    public static final int SCALE = 10;

    public final Context context;

    public Calculator(Context context) {
        this.context = context;
    }

    @Override
    public String resolve(String query) {
        String expression = query.trim().replace('\u00d7', '*').replace('\u00f7', '/').replace('\u2212', '-');
        if (expression.isEmpty() || isNumber(expression)) {
            return null;
        }
        try {
            EvaluationValue value = new Expression(expression).evaluate();
            if (!value.isNumberValue()) {
                return null;
            }
            BigDecimal number = value.getNumberValue().setScale(SCALE, RoundingMode.HALF_UP).stripTrailingZeros();
            return number.signum() == 0 ? "0" : number.toPlainString();
        } catch (Exception e) {
            // Not an expression (parse or evaluation error): no calculator row.
            return null;
        }
    }

    private static boolean isNumber(String text) {
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
