package app.launcher;

/**
 * A section given by its label: the section_label stored with an app (AppShortcutItem), shown as
 * the list's index letter. Equal labels are one section.
 */
public final class ValueWrapper extends ItemFlags {
    public final String value;

    public ValueWrapper(String value) {
        this.value = value;
    }

    @Override
    public String getSortLabel() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueWrapper && java.util.Objects.equals(this.value, ((ValueWrapper) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ValueWrapper(value=" + this.value + ")";
    }
}
