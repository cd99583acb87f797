package app.launcher;

/**
 * The launcher's navigation over its settings tree (NavigatorHost.state): the node shown now and
 * where a node to open is posted (the settings page opens it as its next page).
 */
public final class NavigatorState {
    public PrefTreeNode node;
    public final Queue queue;

    public NavigatorState(PrefTreeNode node, Queue queue) {
        this.node = node;
        this.queue = queue;
    }

    /** Takes the node to open next. */
    public interface Queue {
        void post(PrefTreeNode node);
    }
}
