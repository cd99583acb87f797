package app.launcher;

/** Something that redraws or reloads itself on request (the page stack's screen, ClickDispatcher 8). */
public interface RefreshTarget {
    void refresh();
}
