/*
 * The array is sized to the number of LogicalOperator constants; unlisted slots stay 0, which
 * matches a switch's default branch. Catching NoSuchFieldError means a constant absent at runtime
 * leaves its slot 0 instead of breaking class initialisation.
 */
package app.launcher;

// Maps LogicalOperator ordinals to the case numbers used by switch statements.
public abstract class OperatorSwitchMap2 {
    public static final int[] $SwitchMap$app$launcher$LogicalOperator = new int[LogicalOperator.values().length];

    static {
        try {
            $SwitchMap$app$launcher$LogicalOperator[LogicalOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$launcher$LogicalOperator[LogicalOperator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$launcher$LogicalOperator[LogicalOperator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
