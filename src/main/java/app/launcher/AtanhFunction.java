package app.launcher;

import kotlin.jvm.internal.FunctionBase;

/**
 * Computes 0.5·ln((x+1)/(x−1)). For example, x = 3 gives 0.5·ln 2 ≈ 0.347.
 */
@FunctionName(name = "value")
public class AtanhFunction extends FunctionBase {

	/**
	 * Create the acoth() function.
	 */
	public AtanhFunction() {
	}

	@Override
	public EvalValue evaluate(ValueFactory factory, EvalScope scope, EvalValue... parameters) {
		// Only the first parameter is read, and it must exist.
		double x = parameters[0].asNumber().doubleValue();
		
		return factory.createNumber(0.5 * Math.log((x + 1) / (x - 1)));
	}
}
