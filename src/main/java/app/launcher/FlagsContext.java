/*
 * Pairs an Android Context with an optional HermeticFileOverrides and gives the pair value
 * semantics. equals, hashCode and toString all use the two fields, so two instances built from
 * equal parts match and hash alike.
 */
package app.launcher;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final HermeticFileOverrides hermeticFileOverrides;

    public FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj;
            // The context is dereferenced without a null check, so equals and hashCode require a
            // non-null context.
            if (context.equals(flagsContext.context)) {
                // A null overrides value matches only another null, never a non-null object.
                if (hermeticFileOverrides == null) {
                    if (flagsContext.hermeticFileOverrides == null) {
                        return true;
                    }
                } else if (hermeticFileOverrides.equals(flagsContext.hermeticFileOverrides)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash is mixed with the prime 1000003 before the overrides hash is XORed in.
        // Null overrides contributes 0, which stays consistent with equals treating two nulls as
        // equal.
        int hashCode = (context.hashCode() ^ 1000003) * 1000003;
        HermeticFileOverrides overrides = hermeticFileOverrides;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + context + ", hermeticFileOverrides=" + hermeticFileOverrides + "}";
    }
}
