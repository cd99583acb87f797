package app.launcher;

/**
 * How a check-box row of the options sheet is shown (AppOptionsBuilder's MEDIA row:
 * new OptionSpec(1, 24)): its view type and its icon's size in dp. GUESS: the sources give only the
 * two numbers; 1 is taken as the row's view type, 24 as the icon size.
 */
public final class OptionSpec {
    public final int viewType;
    public final int iconSizeDp;

    public OptionSpec(int viewType, int iconSizeDp) {
        this.viewType = viewType;
        this.iconSizeDp = iconSizeDp;
    }
}
