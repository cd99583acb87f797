package app.launcher;

/** A home-screen item as it binds itself to a cell (CellView); hideLabel leaves the label out. */
public abstract class DesktopItem {
    public boolean hideLabel;

    public final void setHideLabel(boolean hideLabel) {
        this.hideLabel = hideLabel;
    }

    public abstract void bind(CellView cell);
}
