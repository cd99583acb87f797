package app.launcher;

/**
 * Koin type of the home list's media source: ServiceFactory3's default kind hands it to
 * ItemColumns, which keeps it; no class that registers it is in the code yet.
 */
public interface MediaSource {
}
