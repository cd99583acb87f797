/*
 * A script function that returns its first argument converted to uppercase.
 */
package app.launcher;

@FunctionName(name = "value")
public class ToUpperCaseFunction extends EvalFunction {

  @Override
  public EvalValue evaluate(ValueFactory valueFactory, EvalScope scope, EvalValue... parameters) {
    // convert string to uppercase
    return valueFactory.create(parameters[0].asString().toUpperCase());
  }
}
