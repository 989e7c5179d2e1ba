/*
 * Wraps the set in params.a in an ng6 and hands it to n on the map in params.i, together with the
 * scope's first entry. The map is created on first use. It then passes the same wrapper, with -1,
 * to params.e.
 */
package unnamed;

import java.util.Set;

public final class SetFilter extends y66 {
    public static final SetFilter DEFAULT;

    static {
        DEFAULT = new SetFilter(0, 1, 1);
    }

    public SetFilter(int first, int second, int totalDuration) {
        super(first, second, totalDuration);
    }

    @Override
    public final void a(f32 scope, ts canvas, k18 context, ph2 params, a76 measure) {
        ja7 scopeUpdate = (ja7)scope.f(0);
        Set set = (Set)params.a;
        // With no set there is nothing to record, and the map in params.i is left uncreated.
        if(set == null) {
            return;
        }
        ng6 filterSet = new ng6(set);
        gv5 filterNodes = (gv5)params.i;
        // Lazily create the map on first use
        if(filterNodes == null) {
            long[] emptyBits = sm7.a;
            filterNodes = new gv5();
            params.i = filterNodes;
        }
        filterNodes.n(scopeUpdate, filterSet);
        ((sv5)params.e).b(new rb4(filterSet, -1));
    }
}
