package app.launcher;

/**
 * Where an entry of the wallpaper collection's list stands: section 1 = the items above the
 * categories, 2 = the categories, 3 = the trailing rows; index = its place in that section
 * (-1 for the spacer before the trailing rows).
 */
public final class PositionCallback {
    public final int section;
    public final int index;

    public PositionCallback(int section, int index) {
        this.section = section;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionCallback)) {
            return false;
        }
        PositionCallback that = (PositionCallback) other;
        return section == that.section && index == that.index;
    }

    @Override
    public int hashCode() {
        return section * 31 + index;
    }

    @Override
    public String toString() {
        return "PositionCallback(section=" + section + ", index=" + index + ")";
    }
}
