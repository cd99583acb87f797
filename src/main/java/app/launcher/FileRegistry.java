package app.launcher;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

/** A data store's file, checked against the paths of every store active in the process. */
public final class FileRegistry {
    /** Absolute paths of the files held by active stores; guarded by lock. */
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object lock = new Object();

    public final Supplier<File> fileSupplier;

    public FileRegistry(Supplier<File> fileSupplier) {
        this.fileSupplier = fileSupplier;
    }
}
