/*
 * Negates the first operand's boolean value and wraps the result through the supplied value
 * factory.
 */
package app.launcher;

/*
 * logical NOT operator
 */
@OperatorDef
public class NotOperator extends BinaryOperator {

    @Override
    public EvalValue evaluate(ValueFactory expressionConfiguration, EvalScope context, EvalValue... operands) {
        return expressionConfiguration.ofBoolean(!operands[0].asBoolean());
    }
}
