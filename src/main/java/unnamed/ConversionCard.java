/*
 * A three-argument content lambda that takes a scope, an nb4 composer and an int of change bits.
 * It lays out a list whose body is a js2 built from the stored range, count, limit, step, states,
 * controller and millis bounds. It first merges information about the scope into the change bits,
 * then, depending on V, either runs the body or calls Y. The body keeps one js2 in the composer
 * slot through S and o0 and passes it to fha.a along with a modifier, a jt arrangement and
 * padding.
 */
package unnamed;

public final class ConversionCard implements fa4 {

    public final double minValue;
    public final double maxValue;
    public final int limit;
    public final int step;
    public final nv5 dateState;
    public final nv5 startState;
    public final nv5 endState;
    public final Long fromMillis;
    public final Long toMillis;
    public final nv5 unitState;
    public final by5 unitSelectorController;
    public final int count;

    public ConversionCard(double minValue, double maxValue, int count, int limit, int step, nv5 unitState,
                                  nv5 dateState, nv5 startState, nv5 endState,
                                  by5 unitSelectorController, Long fromMillis, Long toMillis) {
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
        this.minValue = minValue;
        this.count = count;
        this.maxValue = maxValue;
        this.limit = limit;
        this.step = step;
        this.unitState = unitState;
        this.unitSelectorController = unitSelectorController;
        this.dateState = dateState;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object l(Object p0, Object p1, Object p2) {
        ia6 scope = (ia6) p0;
        nb4 composer = (nb4) p1;
        int changed = (Integer) p2;
        scope.getClass();
        // When bits 6 are clear, changed is ORed with 4 if composer.g(scope) returns true and with
        // 2 otherwise; for example, 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }

        // The second argument to V is false only when the bits under mask 19 equal 18; for
        // example, changed 18 or 50 gives false, and 22 gives true.
        if (composer.V(changed & 1, (changed & 19) != 18)) {
            dq5 modifier = fna.m(vx9.e(fna.o(u08.c, 0.0F, scope.d(), 0.0F, 0.0F, 13)), 16.0F, 0.0F, 2);
            jt arrangement = new jt(16.0F, true, new j(10));
            ka6 contentPadding = fna.b(0.0F, 16.0F, 1);
            // the list content is rebuilt only when one of the observed inputs changed
            boolean invalid = composer.g(fromMillis) | composer.g(toMillis) | composer.c(minValue)
                    | composer.e(count) | composer.c(maxValue) | composer.e(limit) | composer.e(step)
                    | composer.g(unitState) | composer.i(unitSelectorController);
            Object content = composer.S();
            // A new js2 is also built when S returns the qe2.a value, so the first run always
            // creates one and stores it with o0.
            if (invalid || content == qe2.a) {
                js2 listContent = new js2(minValue, maxValue, count, limit, step, dateState, startState, endState,
                        unitState, unitSelectorController, fromMillis, toMillis);
                composer.o0(listContent);
                content = listContent;
            }
            // The slot value is cast to p94, so whatever S returns must be the js2 stored above.
            fha.a(modifier, null, contentPadding, arrangement, null, null, false, null, (p94) content, composer,
                    24960, 490);
        } else {
            composer.Y();
        }

        return m09.a;
    }

}
