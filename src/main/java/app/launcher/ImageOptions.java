/*
 * Holds one immutable set of image-loading settings: four cache keys, a transform, a scale type, a
 * bitmap config, fade and circle-crop flags, three optional drawables and three integer sizes. The
 * no-argument constructor fills every field from shared static defaults or fixed constants. equals
 * and hashCode both cover all fifteen fields, so an instance can serve as a map or set key. A
 * field added to one of them must be added to the other.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageOptions {
    public final CacheKey sourceKey;
    public final CacheKey targetKey;
    public final CacheKey cacheKey;
    public final CacheKey fallbackKey;
    public final ImageTransform transform;
    public final int scaleType;
    public final Bitmap.Config config;
    public final boolean fadeEnabled;
    public final boolean circleCrop;
    public final Drawable placeholder;
    public final Drawable errorDrawable;
    public final Drawable fallbackDrawable;
    public final int sampleSize;
    public final int borderWidth;
    public final int cornerRadius;

    /**
     * targetKey, cacheKey and fallbackKey all end up holding the same CacheKeys.io reference.
     * sourceKey comes from the memory key of CacheSource.sourceKey.
     */
    public ImageOptions() {
        MainCacheKey mainKey = CacheKeys.main;
        MemoryCacheKey memoryCacheKey = CacheSource.sourceKey.memoryKey;
        DefaultCacheKey cacheKey = CacheKeys.io;
        DefaultTransform defaultTransform = ImageTransform.identity;
        Bitmap.Config config = DefaultConfigs.defaultConfig;
        this.sourceKey = memoryCacheKey;
        this.targetKey = cacheKey;
        this.cacheKey = this.targetKey;
        this.fallbackKey = this.cacheKey;
        this.transform = defaultTransform;
        this.scaleType = 3;
        this.config = config;
        this.fadeEnabled = true;
        this.circleCrop = false;
        // The three drawables start as null, which hashCode maps to 0 and which
        // ObjectUtil.areEqual compares across instances.
        this.placeholder = null;
        this.errorDrawable = null;
        this.fallbackDrawable = null;
        this.sampleSize = 1;
        this.borderWidth = 1;
        this.cornerRadius = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (! (obj instanceof ImageOptions)) {
            return false;
        }
        ImageOptions options = (ImageOptions) obj;
        CacheKey cacheKey = options.sourceKey;
        // Object fields go through ObjectUtil.areEqual. The config is compared with == because
        // Bitmap.Config is an enum, and the primitives are also compared with ==.
        return ObjectUtil.areEqual(this.sourceKey, cacheKey)
               && ObjectUtil.areEqual(this.targetKey, options.targetKey)
               && ObjectUtil.areEqual(this.cacheKey, options.cacheKey)
               && ObjectUtil.areEqual(this.fallbackKey, options.fallbackKey)
               && ObjectUtil.areEqual(this.transform, options.transform)
               && this.scaleType == options.scaleType && this.config == options.config
               && this.fadeEnabled == options.fadeEnabled
               && this.circleCrop == options.circleCrop
               && ObjectUtil.areEqual(this.placeholder, options.placeholder)
               && ObjectUtil.areEqual(this.errorDrawable, options.errorDrawable)
               && ObjectUtil.areEqual(this.fallbackDrawable, options.fallbackDrawable)
               && this.sampleSize == options.sampleSize
               && this.borderWidth == options.borderWidth
               && this.cornerRadius == options.cornerRadius;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order with multiplier 31, so changing the order changes
        // every hash. The keys, transform and config are called directly and must be non-null;
        // only the drawables are null-checked.
        int iHashCode = (this.sourceKey.hashCode() * 31) + this.targetKey.hashCode();
        int iHashCode2 = (iHashCode * 31) + this.cacheKey.hashCode();
        int iHashCode3 = (iHashCode2 * 31) + this.fallbackKey.hashCode();
        int iO = (ProtoUtil.hashInt(this.scaleType)
               + ((iHashCode3 * 31) + this.transform.hashCode())) * 31;
        Bitmap.Config config = this.config;
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses. With
        // the defaults, fadeEnabled adds 1231 and circleCrop adds 1237.
        int iO2 = ((((((iO + config.hashCode()) * 31)
               + (this.fadeEnabled ? 1231 : 1237)) * 31)
               + (this.circleCrop ? 1231 : 1237)) * 31)
               + (this.placeholder == null ? 0 : this.placeholder.hashCode());
        int length = this.errorDrawable == null ? 0 : this.errorDrawable.hashCode();
        int iO3 = (((iO2 * 31) + length) * 31)
               + (this.fallbackDrawable == null ? 0 : this.fallbackDrawable.hashCode());
        // The last three ints are folded as sampleSize, then borderWidth, then cornerRadius, each
        // through ProtoUtil.hashInt.
        return ProtoUtil.hashInt(this.cornerRadius)
               + ((ProtoUtil.hashInt(this.borderWidth) + ((ProtoUtil.hashInt(
               this.sampleSize) + (iO3 * 31)) * 31)) * 31);
    }
}
