/*
 * Interface an expression evaluator consults for each operator: where it sits relative to its
 * operands, how tightly and in which direction it binds, whether operands are evaluated lazily,
 * and how to compute a result from the operands.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;

import np.NPFog;

// Operator used when evaluating an expression: its placement, binding and evaluation.
public interface ExpressionOperator {
    int LEFT_ASSOCIATIVE = NPFog.d(25698565);
    int RIGHT_ASSOCIATIVE = NPFog.d(25698655);
    int OPERAND_LAZY = NPFog.d(25698599);
    int EVALUATE = NPFog.d(25698573);
    int PRECEDENCE = NPFog.d(25698611);
    int INFIX = NPFog.d(25698571);
    int COMPARE_PRECEDENCE = NPFog.d(25698587);
    int PREFIX = NPFog.d(25698568);
    int POSTFIX = NPFog.d(25698577);

    boolean isLeftAssociative();

    boolean isOperandLazy();

    /**
     * Operands arrive as varargs in operand order, and the result is built through the supplied
     * value factory.
     */
    EvalValue evaluate(ValueFactory expressionConfiguration, EvalScope context, EvalValue... operands) throws EvaluationException;

    int getPrecedence();

    boolean isInfixOperator();

    int comparePrecedence(TimeZoneProvider o);

    boolean isPrefixOperator();

    boolean isPostfixOperator();

    /**
     * The three placements line up with the isPrefixOperator, isInfixOperator and
     * isPostfixOperator checks.
     */
    enum OperatorPlacement {
        PREFIX_OPERATOR,
        POSTFIX_OPERATOR,
        INFIX_OPERATOR
    }
}
