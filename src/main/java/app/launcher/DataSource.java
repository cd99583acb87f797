package app.launcher;

/**
 * Koin type that ItemFactory, ItemFactory2, BitmapLoader and GridInfo keep (ServiceFactory2 and
 * DialogChannel resolve it); no class that registers it is in the code yet.
 */
public interface DataSource {
}
