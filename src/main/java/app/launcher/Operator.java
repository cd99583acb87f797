package app.launcher;

/** The operators that OperatorSwitchMap maps. */
public enum Operator {
    ADD,
    DIVIDE,
    MODULUS,
    MULTIPLY,
    NEGATE,
    POST_DECREMENT,
    POST_INCREMENT,
    PRE_DECREMENT,
    PRE_INCREMENT,
    SUBTRACT
}
