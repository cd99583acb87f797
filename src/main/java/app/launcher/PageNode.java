package app.launcher;

/**
 * A page of a back stack (ClickDispatcher 8): the page it was opened from (parent). A PageStack
 * also keeps the page shown now (selected); previous() is the page before the shown one.
 */
public class PageNode {
    public final PageNode parent;
    public PageNode selected;

    public PageNode(PageNode parent) {
        this.parent = parent;
    }

    public PageNode previous() {
        PageNode current = selected != null ? selected : this;
        return current.parent;
    }
}
