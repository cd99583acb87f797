package app.launcher;

import java.util.Objects;

/**
 * The key of a row of the icon pack picker (IconPackDialogFunction 0): the pack the row chooses,
 * null for the "default" row (the apps' own icons). Rows of the same pack are equal.
 */
public final class DefaultOptionItem {
    public final IconPack pack;

    public DefaultOptionItem(IconPack pack) {
        this.pack = pack;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultOptionItem && Objects.equals(pack, ((DefaultOptionItem) other).pack);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pack);
    }

    @Override
    public String toString() {
        return "PackOption(" + (pack == null ? null : pack.packageName) + ")";
    }
}
