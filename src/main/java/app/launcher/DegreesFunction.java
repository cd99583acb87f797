/*
 * Converts the first argument from radians to degrees and returns it as a number value.
 */
package app.launcher;

@FunctionName(name = "degrees")
public class DegreesFunction extends ExpressionFunction {
   @Override
   public EvalValue evaluate(ValueFactory factory, EvalScope scope, EvalValue... arguments) {
       // Only arguments[0] is read, so extra arguments are ignored; for example, pi gives 180.0.
       double result = Math.toDegrees(arguments[0].getNumber().doubleValue());
       return factory.createNumber(result);
   }
}
