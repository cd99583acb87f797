package app.launcher;

/**
 * The Koin singleton ServiceFactory2 kind 25 builds (DialogAction2 registers it as SearchHistory),
 * from the data source, the icon bitmap source and the icon cache. Nothing looks it up and no
 * member of it is read anywhere in the tree, so it only keeps them.
 */
public final class BitmapLoader implements SearchHistory {
    public final DataSource dataSource;
    public final BitmapSource bitmapSource;
    public final IconCache iconCache;

    public BitmapLoader(DataSource dataSource, BitmapSource bitmapSource, IconCache iconCache) {
        this.dataSource = dataSource;
        this.bitmapSource = bitmapSource;
        this.iconCache = iconCache;
    }
}
