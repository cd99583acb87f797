/*
 * Steps through one directory level for a FileWalker. The first call returns the root, unless the
 * walker's filter rejects it, and later calls return the root's direct children one at a time. The
 * children are listed only when first needed. When they run out, or the listing is empty or fails,
 * onLeave is called with the root and null is returned. A failed listing is also reported to
 * onError as an AccessDeniedException.
 */
package app.launcher;

import java.io.File;

import kotlin.io.AccessDeniedException;
import kotlin.jvm.functions.Function2;

public final class FileWalkIterator extends IteratorBase {

    public File[] children;

    public int index;

    public boolean started;

    public final FileWalker walker;

    public FileWalkIterator(FileWalker walker, File root) {
        super(root);
        this.walker = walker;
    }

    @Override
    public final File next() {
        ClickListener onLeave;
        Function2 onError;
        if (!started) {
            ClickListener filter = walker.options.filter;
            // A rejected root returns null and leaves started false, so the next call checks the
            // filter again.
            if (filter != null && !(Boolean) filter.transform(this.root)) {
                return null;
            }
            started = true;
            return root;
        }
        File[] files = this.children;
        // With three children, the fifth call lands here. Each later call fires onLeave again.
        if (files != null && index >= files.length) {
            onLeave = walker.options.onLeave;
            if (onLeave != null) {
                onLeave.transform(this.root);
            }
            return null;
        }
        if (files == null) {
            if ((this.children = this.root.listFiles()) == null && (onError = walker.options.onError) != null) {
                onError.invoke(root, new AccessDeniedException(this.root));
            }
            File[] childrenFiles = this.children;
            if (childrenFiles == null || childrenFiles.length == 0) {
                onLeave = walker.options.onLeave;
                if (onLeave != null) {
                    onLeave.transform(this.root);
                }
                return null;
            }
        }
        return this.children[index++];
    }
}
