/*
 * Equality operator at precedence 7. Values of different types are never equal, two nulls are
 * equal, and otherwise equality means compareTo returns 0.
 */
package app.launcher;

@OperatorPrecedence(precedence = 7)
public class EqualityOperator extends BinaryOperator
{
    @Override
    public EvalValue evaluate(ValueFactory valueFactory, EvalScope evalScope, EvalValue... evalValues)
    {
        // Checked first, so a number is never compared with a string.
        if (evalValues[0].type() != evalValues[1].type()) return EvalValue.FALSE;
        if (evalValues[0].isNull() && evalValues[1].isNull()) return EvalValue.TRUE;
        boolean equal = false;
        if (evalValues[0].compareTo(evalValues[1]) == 0) equal = true;
        return valueFactory.fromBoolean(equal);
    }
}
