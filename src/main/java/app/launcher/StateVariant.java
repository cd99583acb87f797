/*
 * Reads one Variant tag's target constraint set and size bounds from the parser's current
 * attributes, then tests sizes against them; each bound left at NaN is skipped, so a Variant with
 * no bounds matches every size.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;

import androidx.constraintlayout.widget.R;

import org.xmlpull.v1.XmlPullParser;

/**
 * A Variant tag of a ConstraintLayout StateSet: the constraint set (targetId) used while the size
 * lies in its region; an unset bound does not limit.
 */
public final class StateVariant {
    /**
     * Stays -1 when the tag names no constraint set.
     */
    public int targetId = -1;
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;

    public StateVariant(Context context, XmlPullParser parser) {
        TypedArray ta = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.Variant_constraints) {
                targetId = ta.getResourceId(attr, targetId);
            } else if (attr == R.styleable.Variant_region_heightLessThan) {
                // Each "less than" attribute becomes an upper bound and each "more than" attribute
                // a lower bound.
                maxHeight = ta.getDimension(attr, maxHeight);
            } else if (attr == R.styleable.Variant_region_heightMoreThan) {
                minHeight = ta.getDimension(attr, minHeight);
            } else if (attr == R.styleable.Variant_region_widthLessThan) {
                maxWidth = ta.getDimension(attr, maxWidth);
            } else if (attr == R.styleable.Variant_region_widthMoreThan) {
                minWidth = ta.getDimension(attr, minWidth);
            }
        }
        ta.recycle();
    }

    /**
     * All four bounds are inclusive: with minWidth 600 and maxHeight 800, a 600 by 800 size
     * matches, while a size 599 wide or 801 high does not.
     */
    public boolean matches(float width, float height) {
        if (!Float.isNaN(minWidth) && width < minWidth) {
            return false;
        }
        if (!Float.isNaN(minHeight) && height < minHeight) {
            return false;
        }
        if (!Float.isNaN(maxWidth) && width > maxWidth) {
            return false;
        }
        return Float.isNaN(maxHeight) || height <= maxHeight;
    }
}
