package app.launcher;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the font files of the font chooser (DialogActionContinuation2 case 19, kind 14) by name,
 * ignoring case, the order their rows are listed in.
 */
public final class FileFilterHolder implements Comparator<Object> {
    public final int kind;

    public FileFilterHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(((File) a).getName(), ((File) b).getName());
    }
}
