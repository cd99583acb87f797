package app.launcher;

/** Key of the font chooser's scale row (DAC2 case 19): one instance, compared by identity. */
public final class GridSize {
    public static final GridSize switchIndex = new GridSize();

    private GridSize() {
    }
}
