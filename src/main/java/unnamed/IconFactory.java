/*
 * Holds shared static helpers: six ca2 caches set up once at class load, a lazily built sort icon,
 * a factory that reuses or creates an hs1 through atomic field updates, and a mapping from an
 * export mode to a strategy object. The methods share no state except the cached sortIcon field.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public abstract class IconFactory {
    public static final ca2 instanceCache;
    public static final ca2 typeCache;
    public static final ca2 pathCache;
    public static final ca2 resultCache;
    public static final ca2 colorCache;
    public static final ca2 shapeCache;
    public static nn4 sortIcon;

    static {
        instanceCache = new ca2(new cd2(2), false, -383918795);
        typeCache = new ca2(new cd2(3), false, -329091563);
        pathCache = new ca2(new cd2(4), false, -1158740556);
        resultCache = new ca2(new cd2(5), false, 835344570);
        colorCache = new ca2(new zc2(27), false, -1559191029);
        shapeCache = new ca2(new zc2(28), false, -191025703);
    }

    /**
     * Returns an hs1 for the continuation, reusing one parked in the ze3 field at offset ze3.s0
     * when it can. A continuation that is not a ze3 always gets a fresh hs1 in mode 1.
     */
    public static final hs1 acquireOrRegister(cl2 continuation) {
        if (!(continuation instanceof ze3)) {
            return new hs1(1, continuation);
        }
        ze3 intercepted = (ze3) continuation;
        long offset = ze3.s0;
        Unsafe unsafe;
        hs1 backStackEntry = null;
        hs1 claimed;
        outer:
        while (true) {
            unsafe = du.a;
            Object obj = unsafe.getObjectVolatile(intercepted, offset);
            wc symbol = cka.b;
            // An empty field is marked with cka.b and the loop ends with nothing claimed, so a
            // fresh hs1 in mode 2 is returned.
            if (obj == null) {
                unsafe.putObjectVolatile(intercepted, offset, symbol);
                claimed = null;
                break;
            }
            if (obj instanceof hs1) {
                do {
                    unsafe = du.a;
                    // The compare-and-swap replaces the parked hs1 with the marker; if it fails
                    // while the field still holds that same hs1 it retries, otherwise the outer
                    // loop reads the field again.
                    if (unsafe.compareAndSwapObject(intercepted, ze3.s0, obj, symbol)) {
                        claimed = (hs1) obj;
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(intercepted, offset) == obj);
                continue;
            }
            // A field holding the marker or a Throwable is read again; any other value goes to
            // aa3.i with "Inconsistent state " and null is returned.
            if (obj != symbol && !(obj instanceof Throwable)) {
                aa3.i(obj, "Inconsistent state ");
                return null;
            }
        }
        if (claimed != null) {
            long offset2 = hs1.s0;
            Object obj2 = unsafe.getObjectVolatile(claimed, offset2);
            // A claimed hs1 whose state is an r82 with non-null d is not reused: m() is called on
            // it and a fresh hs1 is made instead; otherwise its int field and state are reset and
            // it is returned.
            if (obj2 instanceof r82 && ((r82) obj2).d != null) {
                claimed.m();
            } else {
                unsafe.putIntVolatile(claimed, hs1.Z, 536870911);
                unsafe.putObjectVolatile(claimed, offset2, k5.a);
                backStackEntry = claimed;
            }
            if (backStackEntry != null) {
                return backStackEntry;
            }
        }
        return new hs1(2, continuation);
    }

    public static final nn4 getSortIcon() {
        // The icon is built on the first call and stored in sortIcon, and later calls return that
        // same instance.
        nn4 sortIcon = IconFactory.sortIcon;
        if (sortIcon != null) {
            return sortIcon;
        }
        mn4 builder = new mn4("AutoMirrored.Filled.Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int defaultFillType = y69.a;
        v38 fill = new v38(n62.b);
        cj7 pathBuilder = new cj7(28);
        pathBuilder.D(3.0f, 18.0f);
        pathBuilder.y(6.0f);
        pathBuilder.N(-2.0f);
        f15.s(pathBuilder, 3.0f, 16.0f, 2.0f);
        pathBuilder.D(3.0f, 6.0f);
        pathBuilder.N(2.0f);
        pathBuilder.y(18.0f);
        f15.A(pathBuilder, 21.0f, 6.0f, 3.0f, 6.0f);
        f15.t(pathBuilder, 3.0f, 13.0f, 12.0f, -2.0f);
        f15.s(pathBuilder, 3.0f, 11.0f, 2.0f);
        mn4.a(builder, (ArrayList) pathBuilder.f, fill);
        nn4 icon = builder.b();
        IconFactory.sortIcon = icon;
        return icon;
    }

    public static z35 createStrategy(q75 exportMode, n94 scope) {
        pka defaultDispatcher = pka.x0;
        // Ordinal 0 wraps the scope in fh8, ordinal 1 builds an xk7 and ordinal 2 an lt3, both
        // given the scope and pka.x0; any other ordinal calls j.c() and returns null.
        int ordinal = exportMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    lt3 streamingStrategy = new lt3(1);
                    streamingStrategy.f = scope;
                    streamingStrategy.i = defaultDispatcher;
                    return streamingStrategy;
                }
                j.c();
                return null;
            }
            xk7 inMemoryStrategy = new xk7();
            inMemoryStrategy.c = scope;
            inMemoryStrategy.f = defaultDispatcher;
            return inMemoryStrategy;
        }
        return new fh8(scope);
    }

    public static fh8 wrapObserver(n94 observer) {
        // This is the same wrapper createStrategy returns for ordinal 0.
        return new fh8(observer);
    }
}
