package app.launcher;

import java.util.Comparator;
import java.util.Map;

/**
 * The wallpaper collection's sort orders (WallpaperCollectionAdapter.updateItems): kind 3 orders
 * the categories (map entries) by name, kind 4 the wallpapers of a category by name.
 */
public final class KeySelector implements Comparator<Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 3) {
            return compareValues((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
        }
        return compareValues(((WallpaperItem) first).wallpaperInfo.name, ((WallpaperItem) second).wallpaperInfo.name);
    }

    private static int compareValues(String a, String b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
