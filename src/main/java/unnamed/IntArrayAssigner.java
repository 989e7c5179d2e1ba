package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

/**
 * Kind 0 applies XmlComplexContentImpl.t and any other kind applies XmlComplexContentImpl.i.
 */
public final class IntArrayAssigner implements BiConsumer {
    // selects which XmlComplexContentImpl helper is applied
    public final int kind;
    public final int[] values;

    public IntArrayAssigner(int kind, int[] values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final void accept(Object object, Object position) {
        XmlObjectBase xmlObjectBase = (XmlObjectBase) object;
        // The first argument must be an XmlObjectBase and the second an Integer. Otherwise the
        // cast throws ClassCastException.
        Integer num = (Integer) position;
        switch (this.kind) {
            case 0:
                XmlComplexContentImpl.t(this.values, xmlObjectBase, num);
                return;
            default:
                XmlComplexContentImpl.i(this.values, xmlObjectBase, num);
                return;
        }
    }
}
