package app.launcher;

import java.math.BigDecimal;
import java.math.MathContext;
import kotlin.jvm.internal.FunctionBase;

@FunctionParameters({@FunctionParameter(name = "firstValue"), @FunctionParameter(isVarArg = true, name = "additionalValues")})
public class AverageFunction extends FunctionBase {

    @Override
    public EvalValue evaluate(ValueFactory valueFactory, EvalScope evalScope, EvalValue... values) {
        // The division rounds according to the configured MathContext.
        MathContext mathContext = valueFactory.getConfiguration().getMathContext();
        // Sum of all values divided by their count.
        BigDecimal divide = ((BigDecimal) WallpaperIds.reduceStream(WallpaperIds.mapStream(PlatformApi2.streamOf(values), new StreamMapper(1)), BigDecimal.ZERO, new DecimalSum())).divide(BigDecimal.valueOf(values.length), mathContext);
        return valueFactory.createValue(divide);
    }
}
