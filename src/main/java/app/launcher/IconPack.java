/*
 * Immutable value object for one icon pack: a package name, a display label, a version code and
 * three flags. Equality and hashing both cover all six fields, so two instances built from the
 * same values are interchangeable as map keys or set members.
 */
package app.launcher;

/**
 * Immutable data holder for IconPackInfo.
 */
public final class IconPack {
    public final String packageName;
    public final String label;
    public final long versionCode;
    public final boolean shouldFindReplacements;
    public final boolean requiresPro;
    public final boolean isNiagaraIconPack;
    
    /**
     * Stores each argument as given. hashCode calls packageName.hashCode(), so hashing needs a
     * non-null packageName.
     */
    public IconPack(String packageName, String label, long versionCode, boolean shouldFindReplacements, boolean requiresPro, boolean isNiagaraIconPack) {
        this.packageName = packageName;
        this.label = label;
        this.versionCode = versionCode;
        this.shouldFindReplacements = shouldFindReplacements;
        this.requiresPro = requiresPro;
        this.isNiagaraIconPack = isNiagaraIconPack;
    }
    
    public IconPack(String str, String str2) {
        // Shorthand that sets versionCode to 0, shouldFindReplacements to false, and both
        // requiresPro and isNiagaraIconPack to true.
        this(str, str2, 0, false, true, true);
    }
    
    /** The label under the name the pack list sorts by (IconStyleLoader). */
    public final String getName() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPack)) {
            return false;
        }
        IconPack iconPack = (IconPack) obj;
        // Compares the fields in declaration order and returns false at the first one that
        // differs.
        if (!ObjectUtils.areEqual(this.packageName, iconPack.packageName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.label, iconPack.label)) {
            return false;
        }
        if (this.versionCode != iconPack.versionCode) {
            return false;
        }
        if (this.shouldFindReplacements != iconPack.shouldFindReplacements) {
            return false;
        }
        if (this.requiresPro != iconPack.requiresPro) {
            return false;
        }
        return this.isNiagaraIconPack == iconPack.isNiagaraIconPack;
    }
    
    @Override
    public final int hashCode() {
        int result = this.packageName.hashCode() * 31;
        int withLabel = HashCodes.combineString(this.label, result, 31);
        long versionCode = this.versionCode;
        // Uses Long's folding of the version code: 5 gives 5 ^ 0 = 5, and 1L << 32 gives the int
        // of (2^32 ^ 1), which is 1. Each flag adds 1231 when true and 1237 when false, then the
        // sum is multiplied by 31.
        return (((withLabel + (int) (versionCode ^ versionCode >>> 32)) * 31
                + (this.shouldFindReplacements ? 1231 : 1237)) * 31 + (this.requiresPro ? 1231 : 1237)) * 31
                + (this.isNiagaraIconPack ? 1231 : 1237);
    }
    
    @Override
    public final String toString() {
        // The printed names are IconPackInfo and shouldFindReplacementsIfIconAssistantIsEnabled,
        // not the class and field names.
        return "IconPackInfo(packageName=" + this.packageName + ", label=" + this.label
                + ", versionCode=" + this.versionCode + ", shouldFindReplacementsIfIconAssistantIsEnabled="
                + this.shouldFindReplacements + ", requiresPro=" + this.requiresPro + ", isNiagaraIconPack="
                + this.isNiagaraIconPack + ")";
    }
}
