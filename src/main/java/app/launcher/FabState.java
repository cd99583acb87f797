/*
 * Holds an immutable image resource id, content description and blend flag with value equality, so
 * two states whose three fields match compare equal and hash alike.
 */
package app.launcher;

public final class FabState implements WidgetState {

    public final int imageRes;

    public final CharSequence contentDescription;

    public final boolean blendInWithBackground;

    public FabState(int imageRes, CharSequence contentDescription, boolean blendInWithBackground) {
        this.imageRes = imageRes;
        this.contentDescription = contentDescription;
        this.blendInWithBackground = blendInWithBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FabState) {
            FabState fabState = (FabState) obj;
            return this.imageRes == fabState.imageRes && Equality.same(this.contentDescription, fabState.contentDescription) && this.blendInWithBackground == fabState.blendInWithBackground;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31, a null description contributes 0, and the
        // boolean adds 1231 or 1237 as Boolean.hashCode does; for example imageRes 2, null
        // description and true give (62 + 0) * 31 + 1231 = 3153.
        int result = this.imageRes * 31;
        CharSequence charSequence = this.contentDescription;
        return ((result + (charSequence == null ? 0 : charSequence.hashCode())) * 31) + (this.blendInWithBackground ? 1231 : 1237);
    }

    public final String toString() {
        int i = this.imageRes;
        CharSequence charSequence = this.contentDescription;
        boolean z = this.blendInWithBackground;
        // Produces text such as FabState(imageRes=5, contentDescription=null,
        // blendInWithBackground=false), since appending a null Object writes "null".
        StringBuilder append = new StringBuilder("FabState(imageRes=").append(i).append(", contentDescription=").append((Object) charSequence).append(", blendInWithBackground=");
        append.append(z).append(")");
        return append.toString();
    }
}
