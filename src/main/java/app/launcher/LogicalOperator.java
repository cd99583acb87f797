package app.launcher;

/** The logical operators that OperatorSwitchMap2 maps. */
public enum LogicalOperator {
    AND,
    NOT,
    OR
}
