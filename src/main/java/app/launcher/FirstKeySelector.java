package app.launcher;

/** Reads an ItemSortKey's first part (ItemOrder's first comparison). */
public final class FirstKeySelector implements ValueTransform {
    public static final FirstKeySelector INSTANCE = new FirstKeySelector();

    private FirstKeySelector() {
    }

    @Override
    public Object transform(Object key) {
        return ((ItemSortKey) key).first;
    }
}
