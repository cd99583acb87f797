/*
 * Reads, compares and writes one accessibility property of a View, chosen by kind: 0 screen-reader
 * focusable, 1 pane title, 2 state description, any other value heading. getValue and setValue
 * pass values through as Objects, and valuesDiffer decides whether two such values count as
 * different.
 */
package app.launcher;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends TableReader {
    // Selects which view property this adapter reads and writes.
    public final int kind;

    /**
     * Constructor arguments land in inherited fields under other names: key goes to id,
     * accessFlags to key, attrs to tag.
     */
    public ViewPropertyAdapter(int key, Class<?> type, int accessFlags, int attrs, int kind) {
        this.kind = kind;
        this.id = key;
        this.type = type;
        this.key = accessFlags;
        this.tag = attrs;
    }

    @Override
    public final Object getValue(View target) {
        switch (kind) {
            case 0:
                return target.isScreenReaderFocusable();
            case 1:
                return target.getAccessibilityPaneTitle();
            case 2:
                return target.getStateDescription();
            // Any kind other than 0 to 2, such as 3 or -1, reads the heading flag.
            default: {
                return target.isAccessibilityHeading();
            }
        }
    }

    @Override
    public final boolean valuesDiffer(Object a, Object b) {
        switch (kind) {
            case 0: {
                Boolean fa = (Boolean) a; Boolean fb = (Boolean) b;
                // A null Boolean counts as false, so null against FALSE does not differ, but null
                // against TRUE does.
                return !((fa != null && fa) == (fb != null && fb));
            }
            case 1:
                // TextUtils.equals treats two nulls as equal and compares text content otherwise.
                return !TextUtils.equals((CharSequence) a, (CharSequence) b);
            case 2:
                return !TextUtils.equals((CharSequence) a, (CharSequence) b);
            default: {
                Boolean fa = (Boolean) a; Boolean fb = (Boolean) b;
                return !((fa != null && fa) == (fb != null && fb));
            }
        }
    }

    @Override
    public final void setValue(View target, Object value) {
        switch (kind) {
            case 0:
                // Unboxing a null value here throws NullPointerException; the heading branch below
                // behaves the same way.
                target.setScreenReaderFocusable((Boolean) value);
                return;
            case 1:
                target.setAccessibilityPaneTitle((CharSequence) value);
                return;
            case 2:
                target.setStateDescription((CharSequence) value);
                return;
            default: {
                target.setAccessibilityHeading((Boolean) value);
                return;
            }
        }
    }
}
