package app.launcher;

/** Linked list node holding a thread. */
public final class WaitNode {
  public volatile Thread thread;
  public volatile WaitNode next;

  /** Creates a node for the current thread. */
  public WaitNode() {
    // Written through FutureBase.ATOMIC_HELPER rather than a plain field write.
    FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
  }

  /** Creates a node without recording a thread. */
  public WaitNode(int marker) {}

  /** Placeholder node that holds no thread. */
  public static final WaitNode SENTINEL = new WaitNode(0);
}
