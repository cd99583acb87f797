/*
 * Holds attributes read from the ConstraintLayout `Motion` styleable. `parseAttributes` translates
 * each styleable index through `ATTR_INDEX_MAP` into a case number that selects the field to fill,
 * and `copyFrom` copies a subset of those fields from another instance.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class ItemAttributes {
    public String text;
    public String resourceName;
    public int count;
    public int style;
    public int rank;
    public float alpha;
    public float scale;
    public float weight;
    public int margin;
    public int position;
    public int resourceId;
    public int resourceType;
    public boolean initialized;

    /**
     * Maps styleable index to case number; for example, index 3 gives case 1, which sets `scale`.
     * `SparseIntArray.get` returns 0 for unmapped indices, which falls to the default branch and
     * is ignored.
     */
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();

    static {
        ATTR_INDEX_MAP.append(3, 1);
        ATTR_INDEX_MAP.append(5, 2);
        ATTR_INDEX_MAP.append(9, 3);
        ATTR_INDEX_MAP.append(2, 4);
        ATTR_INDEX_MAP.append(1, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(4, 7);
        ATTR_INDEX_MAP.append(8, 8);
        ATTR_INDEX_MAP.append(7, 9);
        ATTR_INDEX_MAP.append(6, 10);
    }

    public final void parseAttributes(final Context context, final AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.Motion);
        // Marked initialized even when the attribute set supplies none of these attributes.
        initialized = true;
        // Only attributes actually present are iterated, so absent ones keep their current field
        // values.
        int attrCount = typedArray.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            final int attr = typedArray.getIndex(i);
            switch (ATTR_INDEX_MAP.get(attr)) {
                case 1:
                    scale = typedArray.getFloat(attr, scale);
                    break;
                case 2:
                    count = typedArray.getInt(attr, count);
                    break;
                case 3:
                    final TypedValue tv = typedArray.peekValue(attr);
                    // Type 3 is `TypedValue.TYPE_STRING`, so the text is kept literally; otherwise
                    // the integer indexes the named easing table.
                    if (tv.type == 3) {
                        text = typedArray.getString(attr);
                    } else {
                        text = androidx.constraintlayout.core.motion.utils.Easing.NAMED_EASING[typedArray.getInteger(attr, 0)];
                    }
                    break;
                case 4:
                    style = typedArray.getInt(attr, 0);
                    break;
                case 5:
                    position = typedArray.getResourceId(attr, position);
                    // When no resource id results and the value is -1, the attribute is reread as
                    // a plain integer.
                    if (position == -1) position = typedArray.getInt(attr, -1);
                    break;
                case 6:
                    margin = typedArray.getInteger(attr, margin);
                    break;
                case 7:
                    alpha = typedArray.getFloat(attr, alpha);
                    break;
                case 8:
                    rank = typedArray.getInteger(attr, rank);
                    break;
                case 9:
                    weight = typedArray.getFloat(attr, weight);
                    break;
                case 10:
                    TypedValue value = typedArray.peekValue(attr);
                    // A reference stores its id with type -2. A string containing "/" past its
                    // first character is also resolved as a resource with type -2, while any other
                    // string keeps only its name with type -1. Any other value is read as an
                    // integer into `resourceType`.
                    if (value.type == TypedValue.TYPE_REFERENCE) {
                        resourceId = typedArray.getResourceId(attr, -1);
                        if (resourceId != -1) {
                            resourceType = -2;
                        }
                    } else if (value.type == TypedValue.TYPE_STRING) {
                        resourceName = typedArray.getString(attr);
                        if (resourceName.indexOf("/") > 0) {
                            resourceId = typedArray.getResourceId(attr, -1);
                            resourceType = -2;
                        } else resourceType = -1;
                    } else {
                        resourceType = typedArray.getInteger(attr, resourceId);
                    }
                default: break;
            }
        }
        // Returns the `TypedArray` to the framework pool; it must not be read after this call.
        typedArray.recycle();
    }

    /**
     * Copies only `initialized`, `position`, `text`, `count`, `style`, `scale` and `alpha`;
     * `rank`, `weight`, `margin` and the resource fields keep their own values.
     */
    public final void copyFrom(final ItemAttributes attributes) {
        initialized = attributes.initialized;
        position = attributes.position;
        text = attributes.text;
        count = attributes.count;
        style = attributes.style;
        scale = attributes.scale;
        alpha = attributes.alpha;
    }
}
