/*
 * Holds paging and layout settings with fixed defaults. Every int bound starts at
 * Integer.MAX_VALUE, and pagesBefore, pagesAfter, pendingCount and dataSize start at 0. Only
 * refreshMode, scrollSpeed, pageSize, pendingCount and dirty can change after construction.
 */
package app.launcher;

import java.util.HashMap;
import java.util.HashSet;

public class PagingConfig {
    public final int pagesBefore;
    public DefaultsHolder refreshMode;
    public final int pagesAfter;
    public final boolean append;
    public final DefaultsHolder defaultMode;
    public final ContentFit fit;
    public final int bottom;
    public final int limit;
    public final HashSet pending;
    public final DefaultsHolder appendMode;
    public final int left;
    public int scrollSpeed;
    public final int start;
    public final DefaultsHolder prependMode;
    public int pageSize;
    public final int top;
    public final HashMap cache;
    public int pendingCount;
    public final int dataSize;
    public final boolean prepend;
    public final boolean initial;
    public final boolean forced;
    public boolean dirty;
    public final int right;

    public PagingConfig() {
        this.start = Integer.MAX_VALUE;
        this.top = Integer.MAX_VALUE;
        this.left = Integer.MAX_VALUE;
        this.right = Integer.MAX_VALUE;
        this.scrollSpeed = Integer.MAX_VALUE;
        this.pageSize = Integer.MAX_VALUE;
        this.dirty = true;
        ScaleType scaleType = DefaultsHolder.DEFAULT;
        // defaultMode, appendMode, prependMode and refreshMode all start as the same
        // SchedulerMode.DEFAULT object. Only refreshMode can later point elsewhere.
        this.defaultMode = SchedulerMode.DEFAULT;
        this.pagesBefore = 0;
        this.appendMode = this.defaultMode;
        this.pagesAfter = 0;
        this.bottom = Integer.MAX_VALUE;
        this.limit = Integer.MAX_VALUE;
        this.prependMode = this.appendMode;
        this.fit = ContentFit.DEFAULT;
        this.refreshMode = this.prependMode;
        this.pendingCount = 0;
        this.dataSize = 0;
        this.initial = false;
        this.append = false;
        this.prepend = false;
        this.forced = false;
        this.cache = new HashMap();
        this.pending = new HashSet();
    }

    /**
     * Stores the first argument in scrollSpeed and the second in pageSize, sets dirty and returns
     * this for chaining. For example, setRange(0, 20) leaves start at Integer.MAX_VALUE.
     */
    public PagingConfig setRange(int start, int pageSize) {
        this.scrollSpeed = start;
        this.pageSize = pageSize;
        this.dirty = true;
        return this;
    }
}
