/*
 * Value type over a CharSequence. Equality and hashing depend only on that text, and toString
 * reports a fixed CODE style alongside it.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class StyledText {
    public final CharSequence text;

    public StyledText(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof StyledText)) {
            return false;
        }
        CharSequence other = ((StyledText) that).text;
        // Intrinsics.areEqual counts two null texts as equal and otherwise defers to the text's
        // own equals.
        if (!Intrinsics.areEqual(this.text, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, text "ab" has hashCode 3105, so the result is 3105 * 31 + 1 = 96256.
        int hash = this.text.hashCode() * 31;
        // style is always CODE: R8's unboxed enum value 2, ordinal 1.
        return 1 + hash;
    }

    @Override
    public final String toString() {
        return "StyledText(text=" + this.text + ", style=CODE)";
    }
}
