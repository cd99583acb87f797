package app.launcher;

import java.util.List;

/**
 * The widget pages as last laid out (PageCollectContinuation, ClickAction 9): their widgets, the
 * width a page has, and the page shown now and the one the widgets were last sent for (no new send
 * while they are the same).
 */
public final class PageCache {
    public List<AppUsageEntry> pages;
    public int pageWidth;
    public int currentPageId;
    public int lastPageId;

    public PageCache(List<AppUsageEntry> pages, int pageWidth, int currentPageId, int lastPageId) {
        this.pages = pages;
        this.pageWidth = pageWidth;
        this.currentPageId = currentPageId;
        this.lastPageId = lastPageId;
    }
}
