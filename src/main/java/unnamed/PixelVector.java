/*
 * Packs a two-dimensional pixel-per-second vector into one long, with x in the high 32 bits and y
 * in the low 32 bits, each as raw float bits. Static helpers unpack, combine and format the packed
 * value directly, and the wrapper class gives it value equality.
 */
package unnamed;

public final class PixelVector
{
    /**
     * Equality and hashing compare the raw bits, so 0.0 and -0.0, or two NaNs with different bit
     * patterns, count as different.
     */
    public final long value;

    public PixelVector(long value) {
        this.value = value;
    }
    
    public static String format(final long n) {
        return "(" + getX(n) + ", " + getY(n) + ") px/sec";
    }
    
    /**
     * Each set mask bit keeps that coordinate from n: bit 1 for x and bit 2 for y. A clear bit
     * uses the passed value instead. For example, mask 1 keeps n's x and takes the given y.
     */
    public static long copy(final long n, float x, float y, final int mask) {
        if ((mask & 0x1) != 0x0) {
            x = Float.intBitsToFloat((int)(n >> 32));
        }
        if ((mask & 0x2) != 0x0) {
            y = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
        }
        // The low half is masked to 32 bits so that the sign extension of a negative y cannot
        // overwrite x in the high half.
        return (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
    
    /**
     * Adds the two vectors component by component in float precision and repacks the result.
     */
    public static final long plus(final long n, final long n2) {
        final float x = Float.intBitsToFloat((int)(n >> 32)) + Float.intBitsToFloat((int)(n2 >> 32));
        final float y = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL));
        return (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    
    public static final long minus(final long n, final long n2) {
        final float x = Float.intBitsToFloat((int)(n >> 32)) - Float.intBitsToFloat((int)(n2 >> 32));
        final float y = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL));
        return (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    
    public static final float getX(final long n) {
        return Float.intBitsToFloat((int)(n >> 32));
    }
    
    public static final float getY(final long n) {
        return Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
    }
    
    /**
     * Scales both components by the same factor, so a factor of 2 turns (3, -1) into (6, -2).
     */
    public static final long times(final float factor, final long n) {
        final float x = Float.intBitsToFloat((int)(n >> 32)) * factor;
        final float y = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) * factor;
        return (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof PixelVector && this.value == ((PixelVector)o).value;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return format(this.value);
    }
}
