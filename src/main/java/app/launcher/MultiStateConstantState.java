/*
 * Shared state for a two-slot drawable rendered by RenderResult. The constructor either copies a
 * wrapped state, cloning each child drawable through its own ConstantState and attaching it to the
 * owner, or starts with two fresh entries. Densities come from the given Resources, then from the
 * wrapped value, then from a default of 160. canApplyTheme and getChangingConfigurations combine
 * results over the slots, and both newDrawable methods hand this state to a new RenderResult.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public final class MultiStateConstantState extends Drawable.ConstantState {
    public static final ConstantStateCompanion Companion = new ConstantStateCompanion();
    public final DrawableEntry[] states;
    public final int targetDensity;
    public int variableChangingConfigs;
    public int staticChangingConfigs;
    public final int[] originalStateIds;

    public MultiStateConstantState(MultiStateConstantState wrapped, RenderResult owner, Resources res) {
        RenderResultCompanion companion = RenderResult.Companion;
        // The wrapped state's density is the fallback when res or its display metrics are missing.
        int inputDensity = wrapped != null ? wrapped.targetDensity : 0;
        companion.getClass();

        int resolvedDensity = inputDensity;
        if (res != null) {
            DisplayMetrics metrics = res.getDisplayMetrics();
            if (metrics != null) {
                resolvedDensity = metrics.densityDpi;
            }
        }

        // Zero means no density was found, so 160 is used. With res and wrapped both null this
        // gives 160, and a 480 dpi display gives 480.
        this.targetDensity = resolvedDensity == 0 ? 160 : resolvedDensity;

        this.states = new DrawableEntry[2];

        if (wrapped != null) {
            DrawableEntry[] sourceStates = wrapped.states;

            this.variableChangingConfigs = wrapped.variableChangingConfigs;
            int sourceStaticConfigs = wrapped.staticChangingConfigs;
            this.staticChangingConfigs = sourceStaticConfigs;

            for (int i = 0; i < 2; i++) {
                DrawableEntry sourceEntry = sourceStates[i];

                DrawableEntry newEntry = new DrawableEntry(3, (byte) 0);
                newEntry.density = 160;

                Drawable drawable = (Drawable) sourceEntry.drawable;
                Drawable clonedDrawable;

                if (drawable != null) {
                    Drawable.ConstantState drawableState = drawable.getConstantState();
                    if (drawableState != null) {
                        // Cloning with res lets the copy resolve against the new Resources.
                        clonedDrawable = res != null ? drawableState.newDrawable(res) : drawableState.newDrawable();
                    } else {
                        // Without a constant state the same drawable instance is reused, so the
                        // callback set below moves it to the new owner.
                        clonedDrawable = drawable;
                    }

                    clonedDrawable.setCallback(owner);
                    // Bounds and level are copied so the clone draws like its source.
                    clonedDrawable.setBounds(drawable.getBounds());
                    clonedDrawable.setLevel(drawable.getLevel());
                } else {
                    clonedDrawable = null;
                }

                newEntry.drawable = clonedDrawable;
                // The theme attribute array is shared by reference with the source entry.
                newEntry.themeAttributes = (int[]) sourceEntry.themeAttributes;

                RenderResultCompanion nestedCompanion = RenderResult.Companion;
                int targetDensity = sourceEntry.density;
                nestedCompanion.getClass();

                // Uses the same fallback as the state density, but starts from the source entry's
                // own density.
                int newDensity = targetDensity;
                if (res != null) {
                    DisplayMetrics metrics = res.getDisplayMetrics();
                    if (metrics != null) {
                        newDensity = metrics.densityDpi;
                    }
                }

                newEntry.density = newDensity == 0 ? 160 : newDensity;

                this.states[i] = newEntry;
            }

            this.originalStateIds = wrapped.originalStateIds;
        } else {
            int[] emptyIds = null;
            for (int i = 0; i < 2; i++) {
                this.states[i] = new DrawableEntry(this.targetDensity, 3);
            }

            this.originalStateIds = emptyIds;
        }
    }

    @Override
    public boolean canApplyTheme() {
        // Returns true at once when original state ids exist or the superclass allows theming.
        // Otherwise any slot with theme attributes or a themeable drawable is enough.
        if (this.originalStateIds == null && !super.canApplyTheme()) {
            for (int i = 0; i < 2; i++) {
                DrawableEntry entry = this.states[i];
                if (entry == null) continue;

                if (entry.themeAttributes != null) return true;

                Drawable drawable = (Drawable) entry.drawable;
                if (drawable != null && drawable.canApplyTheme()) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int getChangingConfigurations() {
        return this.variableChangingConfigs | this.staticChangingConfigs;
    }

    @Override
    public Drawable newDrawable() {
        return new RenderResult(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new RenderResult(this, res);
    }
}
