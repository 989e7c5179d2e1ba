/*
 * Adapts a callback that receives a Long. Each call unboxes the value, reads the current target
 * from holder.c, passes it to wja.g with the value, threshold, first, second and callback, and
 * returns m09.a.
 */
package unnamed;

public final class LongValueAction implements p94 {
    public final dc7 holder;
    public final float threshold;
    public final qn first;
    public final wn second;
    public final p94 callback;

    public LongValueAction(dc7 holder, float threshold, qn first, wn second, p94 callback) {
        this.holder = holder;
        this.threshold = threshold;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override // unnamed.p94
    public final Object p(Object obj) {
        long value = ((Long) obj).longValue();
        // holder.c is read at call time, not at construction, so the target used is whatever
        // holder.c holds at that moment. The cast to un throws ClassCastException if it holds
        // another type.
        Object target = this.holder.c;
        // Throws NullPointerException when holder.c is null, before wja.g is reached.
        target.getClass();
        wja.g((un) target, value, this.threshold, this.first, this.second, this.callback);
        return m09.a;
    }
}
