package app.launcher;

/**
 * Where an item's icon is made (IconLoader): the icon cache (marker, an IconCache) that shapes and
 * caches it, the item's app and profile (userInfo.user), and the shape settings (shapeManager, an
 * IconShapeManager) that say whether non-adaptive icons are reshaped.
 */
public final class SourceInfo {
    public final StateMarker marker;
    public final AppDetailsTarget userInfo;
    public final Object shapeManager;

    public SourceInfo(StateMarker marker, AppDetailsTarget userInfo, Object shapeManager) {
        this.marker = marker;
        this.userInfo = userInfo;
        this.shapeManager = shapeManager;
    }
}
