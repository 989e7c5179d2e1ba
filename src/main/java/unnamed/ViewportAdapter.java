/*
 * Answers g65 queries from a k83 source, reading source.m() afresh on each call and keeping only
 * the source and the reverseLayout flag.
 */
package unnamed;

public final class ViewportAdapter implements g65 {
    public final k83 source;

    public final boolean reverseLayout;

    public ViewportAdapter(k83 scrollState, boolean reverseLayout) {
        this.source = scrollState;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final int a() {
        return -source.m().f + source.m().d;
    }

    @Override
    public final float b() {
        return jc6.a(source.m(), source.n());
    }

    @Override
    public final e62 c() {
        // reverseLayout swaps the two e62 arguments so that source.n() comes first.
        return reverseLayout ? new e62(source.n(), 1) : new e62(1, source.n());
    }

    @Override
    public final int d() {
        // The low 32 bits of m().e() are used when m().e is Vertical, and the high 32 bits
        // otherwise.
        return (int) (source.m().e == p76.Vertical
                ? source.m().e() & 0xFFFFFFFFL
                : source.m().e() >> 32);
    }

    @Override
    public final Object e(int index, m65 continuation) {
        Object it = source.b(vv5.Default, new u80(source, index, null, 1), continuation);
        // A suspension marker from source.b is returned as it is; otherwise the method returns
        // m09.a.
        if (it == om2.COROUTINE_SUSPENDED) {
            return it;
        }
        return m09.a;
    }

    @Override
    public final float f() {
        return uh.c(source);
    }
}
