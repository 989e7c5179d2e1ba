/*
 * Immutable bundle of the settings for one image request: bitmap config and color space, size
 * spec, precision, the hardware, RGB565 and premultiplied switches, memory cache key,
 * transformations, size resolver, a cache policy holder and three cache modes. Apart from holding
 * these values, it only defines equals and hashCode, and both cover all fifteen fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Arrays;

public final class ImageRequestOptions {
    public final Context context;
    public final Bitmap.Config config;
    /**
     * May be null; hashCode counts a null color space as 0.
     */
    public final ColorSpace colorSpace;
    public final SizeSpec scale;
    public final PrecisionMode precision;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean premultiplied;
    /**
     * May be null; hashCode counts a null key as 0.
     */
    public final String memoryCacheKey;
    public final TransformList transformations;
    public final SizeResolverSpec sizeResolver;
    public final CachePolicyHolder cachePolicyHolder;
    public final CacheMode memoryPolicy;
    public final CacheMode diskPolicy;
    public final CacheMode networkPolicy;

    public ImageRequestOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, SizeSpec scale, PrecisionMode precision, boolean allowHardware, boolean allowRgb565, boolean premultiplied, String memoryCacheKey, TransformList transformations, SizeResolverSpec sizeResolver, CachePolicyHolder cachePolicyHolder, CacheMode memoryPolicy, CacheMode diskPolicy, CacheMode networkPolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.scale = scale;
        this.precision = precision;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.premultiplied = premultiplied;
        this.memoryCacheKey = memoryCacheKey;
        this.transformations = transformations;
        this.sizeResolver = sizeResolver;
        this.cachePolicyHolder = cachePolicyHolder;
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.networkPolicy = networkPolicy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // config, precision and the three cache modes are compared with ==, the three booleans by
        // value, and every other field through Equality.areEqual.
        return (obj instanceof ImageRequestOptions) && Equality.areEqual(this.context, ((ImageRequestOptions) obj).context) && this.config == ((ImageRequestOptions) obj).config && Equality.areEqual(this.colorSpace, ((ImageRequestOptions) obj).colorSpace) && Equality.areEqual(this.scale, ((ImageRequestOptions) obj).scale) && this.precision == ((ImageRequestOptions) obj).precision && this.allowHardware == ((ImageRequestOptions) obj).allowHardware && this.allowRgb565 == ((ImageRequestOptions) obj).allowRgb565 && this.premultiplied == ((ImageRequestOptions) obj).premultiplied && Equality.areEqual(this.memoryCacheKey, ((ImageRequestOptions) obj).memoryCacheKey) && Equality.areEqual(this.transformations, ((ImageRequestOptions) obj).transformations) && Equality.areEqual(this.sizeResolver, ((ImageRequestOptions) obj).sizeResolver) && Equality.areEqual(this.cachePolicyHolder, ((ImageRequestOptions) obj).cachePolicyHolder) && this.memoryPolicy == ((ImageRequestOptions) obj).memoryPolicy && this.diskPolicy == ((ImageRequestOptions) obj).diskPolicy && this.networkPolicy == ((ImageRequestOptions) obj).networkPolicy;
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain in constructor order: each step adds the next field's hash
        // and multiplies by 31. context, config, scale, precision, transformations, sizeResolver
        // and its values, cachePolicyHolder and its entries, and the three modes are dereferenced
        // without a null check, so a null in any of them makes hashCode throw
        // NullPointerException.
        int hashCode = this.context.hashCode() * 31;
        int hashCode2 = (this.config.hashCode() + hashCode) * 31;
        ColorSpace colorSpace = this.colorSpace;
        int hashCode3 = (hashCode2 + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
        int hashCode4 = (this.scale.hashCode() + hashCode3) * 31;
        // The booleans are folded in with SharedUtils.mixBoolean in the order allowHardware,
        // allowRgb565, premultiplied, each with multiplier 31, so swapping two of them changes the
        // hash.
        int hashCode5 = SharedUtils.mixBoolean(SharedUtils.mixBoolean(SharedUtils.mixBoolean((this.precision.hashCode() + hashCode4) * 31, 31, this.allowHardware), 31, this.allowRgb565), 31, this.premultiplied);
        String memoryCacheKey = this.memoryCacheKey;
        // Transformations are hashed by the contents of their entries array through
        // Arrays.hashCode, so two distinct arrays with equal elements in the same order contribute
        // the same value.
        int hashCode6 = ((hashCode5 + (memoryCacheKey != null ? memoryCacheKey.hashCode() : 0)) * 31 + Arrays.hashCode(this.transformations.entries)) * 31;
        int hashCode7 = (this.sizeResolver.values.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.cachePolicyHolder.entries.hashCode() + hashCode7) * 31;
        int hashCode9 = (this.memoryPolicy.hashCode() + hashCode8) * 31;
        int hashCode10 = (this.diskPolicy.hashCode() + hashCode9) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return this.networkPolicy.hashCode() + hashCode10;
    }
}
