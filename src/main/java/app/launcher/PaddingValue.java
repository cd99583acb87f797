package app.launcher;

/**
 * The search toolbar's top padding in pixels (AppSource.updateToolbarPadding: the toolbar padding
 * dimension plus the top inset), as the search screen's listener holds it.
 */
public final class PaddingValue {
    public final int value;

    public PaddingValue(int value) {
        this.value = value;
    }
}
