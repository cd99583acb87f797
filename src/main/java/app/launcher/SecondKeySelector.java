package app.launcher;

/** Reads an ItemSortKey's second part (ItemOrder's comparison when the first parts tie). */
public final class SecondKeySelector implements ValueTransform {
    public static final SecondKeySelector INSTANCE = new SecondKeySelector();

    private SecondKeySelector() {
    }

    @Override
    public Object transform(Object key) {
        return ((ItemSortKey) key).second;
    }
}
