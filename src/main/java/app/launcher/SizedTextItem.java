/*
 * List item whose text is shown at 80% size and whose long id alone decides equality.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

public final class SizedTextItem extends ItemFlags {

    public static final TextItemCompanion Companion = new TextItemCompanion();

    public final int level;
    public final SpannableStringBuilder text;
    public final int colorIndex;
    public final long itemId;
    public Boolean enabled;
    public Drawable leadingIcon;
    public Drawable trailingIcon;
    public Integer tint;


    // Each set bit in defaults makes the matching argument take its default value.
    public SizedTextItem(int colorIndex, String text, long itemId, int level, int flags, int defaults) {
        // Bit 16 replaces flags with 2, bit 1 zeroes the color index, bit 2 empties the text, bit
        // 4 draws a new id from the shared counter, and bit 8 copies the resolved color index into
        // level; e.g. defaults 12 with colorIndex 3 gives a fresh id and level 3.
        super((defaults & 16) != 0 ? 2 : flags);
        int resolvedColorIndex = (defaults & 1) != 0 ? 0 : colorIndex;
        long resolvedId = (defaults & 4) != 0 ? OptionIdGenerator.ID_COUNTER.getAndIncrement() : itemId;
        String str = (defaults & 2) != 0 ? "" : text;
        int resolvedLevel = (defaults & 8) != 0 ? resolvedColorIndex : level;
        this.colorIndex = resolvedColorIndex;
        this.itemId = resolvedId;
        this.level = resolvedLevel;
        SpannableStringBuilder append = new SpannableStringBuilder().append(str, new RelativeSizeSpan(0.8f), 0);
        this.text = append;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean result;
        if (obj instanceof ItemFlags) {
            long j = ((ItemFlags) obj).getItemId();
            // Any ItemFlags with the same id counts as equal, whatever its concrete class or text.
            result = itemId == j;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int base = super.hashCode() * 31;
        long id = this.itemId;
        // Folds the id's high and low halves together, e.g. id (1 << 32) | 5 folds to 4, and adds
        // 31 times the base hash.
        return ((int) (id ^ (id >>> 32))) + base;
    }

    @Override
    public final long getItemId() {
        return this.itemId;
    }

}
