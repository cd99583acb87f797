package app.launcher;

/**
 * One layer of a RenderResult (MultiStateConstantState.states): its drawable, its theme
 * attributes and the density it was loaded at. MultiStateConstantState builds entries with
 * (3, 0) and (density, 3) and sets density itself where it copies one.
 */
public final class DrawableEntry {
    public Object drawable;
    public Object themeAttributes;
    public int density;

    public DrawableEntry(int density, int kind) {
        this.density = density;
    }

    public DrawableEntry(int kind, byte unused) {
        this.density = 160;
    }
}
