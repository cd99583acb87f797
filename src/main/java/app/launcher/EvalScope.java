package app.launcher;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A {@link EvalScope} is an entity, which represents a matched lexical entity within some provided
 * input.
 */
@AllArgsConstructor
@EqualsAndHashCode
@Getter
public final class EvalScope {

    /**
     * The start position within the lexed input.
     */
    private final int startPosition;
    /**
     * The string representation of this lexed {@link EvalScope}.
     */
    private final String value;
    /**
     * The type of this {@link EvalScope}.
     */
    private final TokenType type;
    /**
     * Extra information about the token, or null. Like details, it is left out of equals and
     * hashCode, so tokens differing only here compare equal.
     */
    @Getter
    @EqualsAndHashCode.Exclude
    private final ExtraInfo extra;
    /**
     * The {@link EvalScope}'s details, or {@code null} if none are present.
     */
    @EqualsAndHashCode.Exclude
    private final ExpressionOperator details;

    /**
     * Delegates to the Lombok-generated constructor, whose parameters follow field order:
     * startPosition, value, type, extra, details.
     */
    public EvalScope(int startPosition, String value, TokenType type) {
        this(startPosition, value, type, null, null);
    }

    public EvalScope(int startPosition, String value, TokenType type, ExtraInfo extra) {
        this(startPosition, value, type, extra, null);
    }

    /**
     * A bare null as the fourth argument matches both this overload and the ExtraInfo one and will
     * not compile; cast it to pick one.
     */
    public EvalScope(int startPosition, String value, TokenType type, ExpressionOperator details) {
        this(startPosition, value, type, null, details);
    }

    @Override
    public String toString() {
        // Only position, value and type are printed; extra and details are omitted, matching what
        // equals compares.
        return "Token(startPosition=" + getStartPosition() + ", value=" + getValue() + ", type="
                + getType() + ")";
    }

    /**
     * The possible {@link EvalScope} types.
     */
    public enum TokenType {
        /**
         * A token which represents a {@code (}.
         */
        BRACE_OPEN,
        /**
         * A token which represents a {@code )}.
         */
        BRACE_CLOSE,
        /**
         * A token which represents a {@code ,}.
         */
        COMMA,
        /**
         * A token which represents a string literal.
         */
        STRING_LITERAL,
        /**
         * A token which represents a numeric literal.
         */
        NUMBER_LITERAL,
        /**
         * A token which represents a variable or a constant.
         */
        VARIABLE_OR_CONSTANT,
        /**
         * A token which represents an infix or binary operator.
         */
        INFIX_OPERATOR,
        /**
         * A token which represents a prefix or unary operator.
         */
        PREFIX_OPERATOR,
        /**
         * A token which represents a postfix or unary operator.
         */
        POSTFIX_OPERATOR,
        /**
         * A token which represents a function.
         */
        FUNCTION,
        /**
         * A token which represents the start of parameters for a function.
         */
        FUNCTION_PARAM_START,
        /**
         * A token which represents {@code [}.
         */
        ARRAY_OPEN,
        /**
         * A token which represents {@code ]}.
         */
        ARRAY_CLOSE,
        /**
         * A token which represents the index of an array.
         */
        ARRAY_INDEX,
        /**
         * A token which represents a structure separator.
         */
        STRUCTURE_SEPARATOR
    }
}
