/*
 * Binary operator at precedence 10 that yields true when the first operand compares greater than
 * the second.
 */
package app.launcher;

@Precedence(
  precedence = 10
)
public class GreaterThanOperator extends BinaryOperator {

  @Override
  public EvalValue evaluate(ValueFactory valueFactory, EvalScope scope, EvalValue... operands) {
    return valueFactory.createBoolean(operands[0].compareTo(operands[1]) > 0);
  }

}
