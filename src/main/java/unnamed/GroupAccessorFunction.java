/*
 * Turns an Integer index into one call on an XML schema group. Kinds 0, 1 and 4 read the all,
 * sequence or choice entry at that index; kinds 2 and 3 insert a new sequence or all there, and
 * any other kind inserts a new choice.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class GroupAccessorFunction implements Function {
    public final int kind;
    public final RealGroupImpl group;

    public GroupAccessorFunction(RealGroupImpl realgroupimpl, int i) {
        kind = i;
        group = realgroupimpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = kind;
        // A non-Integer argument throws ClassCastException, and a null throws NullPointerException
        // when it is unboxed.
        int j = ((Integer)obj).intValue();
        switch (i) {
        case 0:
            return group.getAllArray(j);
        case 1:
            return group.getSequenceArray(j);
        case 2:
            return group.insertNewSequence(j);
        case 3:
            return group.insertNewAll(j);
        case 4:
            return group.getChoiceArray(j);
        default:
            return group.insertNewChoice(j);
        }
    }
}
