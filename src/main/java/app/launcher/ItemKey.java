package app.launcher;

/** The key of a row or item that a selection or a binder refers to (a preference or item key). */
public final class ItemKey {
    public final String key;

    public ItemKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemKey && java.util.Objects.equals(key, ((ItemKey) o).key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
