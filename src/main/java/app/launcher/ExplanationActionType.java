package app.launcher;

/** The key of the icon pack picker's Anycons explanation row; all instances are equal. */
public final class ExplanationActionType {
    public static final ExplanationActionType instance = new ExplanationActionType();

    @Override
    public boolean equals(Object other) {
        return other instanceof ExplanationActionType;
    }

    @Override
    public int hashCode() {
        return ExplanationActionType.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "AnyconsExplanation";
    }
}
