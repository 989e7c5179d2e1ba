/*
 * Wraps one math-run XML object as an integer consumer that removes the child element at the index
 * it receives. The kind chosen at construction decides which child list that is.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class CtrRemover implements Consumer {
    public final int kind;
    public final CTRImpl run;

    public CtrRemover(final CTRImpl run, final int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final void accept(final Object o) {
        // The argument must be a boxed Integer; any other type fails the cast, and null fails on
        // unboxing.
        final int intValue = (int)o;
        // Kinds 0, 1 and 2 each map to one child list, and any other kind removes from the object
        // list.
        switch (this.kind) {
            case 0: {
                this.run.removePgNum(intValue);
                break;
            }
            case 1: {
                this.run.removeDelInstrText(intValue);
                break;
            }
            case 2: {
                this.run.removeLastRenderedPageBreak(intValue);
                break;
            }
            default: {
                this.run.removeObject(intValue);
                break;
            }
        }
    }
}
