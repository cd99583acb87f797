package app.launcher;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the icon cache files of one package: those whose names start with its package name. */
public final class FileNameFilter implements FilenameFilter {
    public final String packageName;

    public FileNameFilter(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(packageName);
    }
}
