package app.launcher;

/** A holder of one value (DatabaseMigration variant 27 unwraps it). */
public final class SingleValue {
    public final Object value;

    public SingleValue(Object value) {
        this.value = value;
    }
}
