package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

/**
 * Kind 0 and any other kind stand for the two int[] arraySetterHelper lambdas of xmlbeans'
 * XmlComplexContentImpl (private there); both set the element to values[position].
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
                xmlObjectBase.setIntValue(this.values[num]);
                return;
            default:
                xmlObjectBase.setIntValue(this.values[num]);
                return;
        }
    }
}
