package app.launcher;

/** Key of a font chooser row for a font type (FontManager.getFontType: 0 system, 1 custom, 2 default, 3 pro). */
public final class FontSetBuilder extends FontStatus {
    public final int type;

    public FontSetBuilder(int type) {
        super(type);
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSetBuilder && ((FontSetBuilder) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
