package app.launcher;

/** The header of a grouped notification tile: the label shown in the title view (bindText). */
public final class HeaderInfo {
    public final CharSequence label;

    public HeaderInfo(CharSequence label) {
        this.label = label;
    }
}
