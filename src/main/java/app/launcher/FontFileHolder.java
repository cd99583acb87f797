package app.launcher;

import java.io.File;

/** Key of a font chooser row for a font file in the fonts folder. */
public final class FontFileHolder implements FontResponse {
    public final File file;

    public FontFileHolder(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontFileHolder && file.equals(((FontFileHolder) o).file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
