package app.launcher;

/**
 * An enum constant with a stored form (a string or a number) that stays stable when constants are
 * renamed; Companion finds the constant for a stored form.
 */
public interface ClockStyleSerializer {
    ClockStyleSerializerCompanion Companion = new ClockStyleSerializerCompanion();

    Object getSerialized();
}
