package app.launcher;

/** The key of the icon pack picker's icon assistant switch (its footer); all instances are equal. */
public final class AssistantActionType {
    public static final AssistantActionType instance = new AssistantActionType();

    @Override
    public boolean equals(Object other) {
        return other instanceof AssistantActionType;
    }

    @Override
    public int hashCode() {
        return AssistantActionType.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "IconAssistant";
    }
}
