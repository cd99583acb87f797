/*
 * Immutable value holding an icon pack's fallback resources: a background list, foreground and
 * mask resource names, and a scale. Equality, hashing and text form cover all five fields in
 * declaration order, so two instances built from equal parts behave as the same map key.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IconPackFallbackResources {
    public final List backgroundIconsResList;
    public final String foregroundIconRes;
    public final String iconMaskRes;
    public final IconPackResources iconPackResources;
    public final float scale;

    public IconPackFallbackResources(
            IconPackResources resources,
            ArrayList backgrounds,
            String foreground,
            String mask,
            float scale) {
        this.iconPackResources = resources;
        this.backgroundIconsResList = backgrounds;
        this.foregroundIconRes = foreground;
        this.iconMaskRes = mask;
        this.scale = scale;
    }

    /**
     * Compares fields with null-safe equality, ending on Float.compare, which counts NaN as equal
     * to NaN and 0.0f as different from -0.0f, matching the bit-based hash.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconPackFallbackResources)) {
            return false;
        }
        IconPackFallbackResources fallback = (IconPackFallbackResources) other;
        if (!Intrinsics.areEqual(iconPackResources, fallback.iconPackResources)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundIconsResList,
                fallback.backgroundIconsResList)) {
            return false;
        }
        if (!Intrinsics.areEqual(foregroundIconRes, fallback.foregroundIconRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconMaskRes, fallback.iconMaskRes)) {
            return false;
        }
        return Float.compare(scale, fallback.scale) == 0;
    }

    /**
     * Folds the fields as ((((a*31+b)*31+c)*31+d)*31)+bits. iconPackResources and the list are
     * called directly, so they must be non-null, while a null foreground or mask adds 0. For scale
     * 1.0f the last term is 1065353216.
     */
    @Override
    public int hashCode() {
        int total = iconPackResources.hashCode() * 31;
        int total2 = (total + backgroundIconsResList.hashCode()) * 31;
        String foreground = foregroundIconRes;
        int foregroundHash = foreground == null ? 0 : foreground.hashCode();

        int maskHash = ((total2 + foregroundHash) * 31)
                + (iconMaskRes != null ? iconMaskRes.hashCode() : 0);

        return (maskHash * 31) + Float.floatToIntBits(scale);
    }

    /**
     * Lists the field names and values in declaration order inside the class name's parentheses,
     * for example ending with scale=1.0).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IconPackFallbackResources(iconPackResources=");
        sb.append(iconPackResources);
        sb.append(", backgroundIconsResList=");
        sb.append(backgroundIconsResList);
        sb.append(", foregroundIconRes=");
        sb.append(foregroundIconRes);
        sb.append(", iconMaskRes=");
        sb.append(iconMaskRes);
        sb.append(", scale=");
        sb.append(scale);
        sb.append(')');
        return sb.toString();
    }
}
