package app.launcher;

/**
 * Koin type that ItemFactory, ItemFactory2, BitmapLoader and GridInfo keep (ServiceFactory2 and
 * DialogChannel resolve it): the items' shared components, ItemComponents (StartupDefinitions binds it).
 */
public interface DataSource {
}
