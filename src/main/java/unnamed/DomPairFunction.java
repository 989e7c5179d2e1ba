/*
 * Adapts two fixed DOM nodes into a one-argument Function. apply passes both stored nodes, plus
 * its argument, to one of two DomImpl static methods.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomPairFunction implements Function {
    public final int variant;
    public final DomImpl.Dom first;
    public final DomImpl.Dom second;

    public DomPairFunction(DomImpl.Dom dom, DomImpl.Dom dom2, int i) {
        this.variant = i;
        this.first = dom;
        this.second = dom2;
    }

    @Override
    public final Object apply(Object obj) {
        // Variant 0 selects W and any other value selects R0. The argument must be a DomImpl.Dom,
        // or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return DomImpl.W(this.first, this.second, (DomImpl.Dom) obj);
            default:
                return DomImpl.R0(this.first, this.second, (DomImpl.Dom) obj);
        }
    }
}
