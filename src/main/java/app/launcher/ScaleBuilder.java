package app.launcher;

import java.util.ArrayList;

/**
 * Collects (scale, x, y) entries in the order they are added (DatabaseMigration variant 3 adds
 * 0.2 then 0.13, both at 3, 0). Nothing in the tree hands one to that variant yet.
 */
public final class ScaleBuilder {
    public final ArrayList<Entry> entries = new ArrayList<>();

    public final void add(float scale, int x, int y) {
        entries.add(new Entry(scale, x, y));
    }

    public static final class Entry {
        public final float scale;
        public final int x;
        public final int y;

        public Entry(float scale, int x, int y) {
            this.scale = scale;
            this.x = x;
            this.y = y;
        }
    }
}
