package app.launcher;

/**
 * Marker for activities that host the screen navigator (BaseActivity2): the host that
 * BaseTitleProcessor.resolveTitle builds an entry's view in (LinkHandler.host). Callers cast it to
 * BaseActivity2, so it declares no member.
 */
public interface NavigationHost {
}
