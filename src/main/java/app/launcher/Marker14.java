package app.launcher;

/**
 * The Koin type DefaultLauncherManager is looked up under (TextHelper.invokeAndGet casts it back
 * to DefaultLauncherManager); its users hold it without calling members through this type.
 */
public interface Marker14 {
}
