/*
 * y66 built with counts 3, 0 and 2 by default; a passes args.e(0), e(1) and e(2) to target.l and
 * uses no other argument.
 */
package unnamed;

public final class TripleNodeRenderer extends y66 {
    public static final TripleNodeRenderer DEFAULT = new TripleNodeRenderer(3, 0, 2);

    public TripleNodeRenderer(int nodeCount, int pinCount, int edgeCount) {
        super(nodeCount, pinCount, edgeCount);
    }

    @Override
    public final void a(f32 args, ts target, k18 nodeInfo, ph2 element, a76 parameters) {
        target.l(args.e(0), args.e(1), args.e(2));
    }
}
