package app.launcher;

/** Koin type of the display's metrics as icons and notification rows use them (DisplayProfileImpl). */
public interface DisplayProfile {
}
