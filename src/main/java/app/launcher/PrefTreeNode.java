package app.launcher;

/**
 * One open page of the settings tree: the settings screen it shows (root, whose children are the
 * sub-screens found by key), the built screen row it was opened from (parent) and the page before
 * it (previous; null for the first). flags is kept as given.
 */
public final class PrefTreeNode {
    public final BasePrefScreen root;
    public final PrefScreenResult parent;
    public final PrefTreeNode previous;
    public final int flags;

    public PrefTreeNode(BasePrefScreen root, PrefScreenResult parent, PrefTreeNode previous, int flags) {
        this.root = root;
        this.parent = parent;
        this.previous = previous;
        this.flags = flags;
    }
}
