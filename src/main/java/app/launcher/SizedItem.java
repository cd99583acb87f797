package app.launcher;

import android.text.style.URLSpan;

/**
 * One link found in a text (the copy of androidx LinkifyCompat's LinkSpec that PatternTextClassifier
 * is): its span (null until made), url, and where it starts and ends. SortComparator3 kind 23 orders
 * them as LinkifyCompat does: by start, and the longer first at the same start.
 */
public final class SizedItem {
    public URLSpan span;
    public String url;
    public int start;
    public int end;
}
