package app.launcher;

/**
 * A back stack of pages (ClickDispatcher 8, the back button of a paged screen): selected is the
 * page shown; going back selects an earlier page and refreshes the screen.
 */
public final class PageStack extends PageNode {
    public PageStack(PageNode first) {
        super(null);
        this.selected = first;
    }
}
