/*
 * Manages list fields stored inside message objects at raw field offsets. newMutableList makes
 * sure the stored list can take more elements and writes any replacement back into the field.
 * makeImmutable freezes the field in place or swaps in a read-only view. mergeFrom appends one
 * message's list to another's through newMutableList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListSchema extends ListSchema {
    /**
     * Class of the wrapper that Collections.unmodifiableList returns for an empty list.
     * isAssignableFrom checks against it find read-only lists that must be copied before any
     * write.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS;

    static {
        UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();
    }

    /**
     * len is the extra room wanted. For example, a field holding an unmodifiable list of 3 with
     * len 10 is copied into an ArrayList of capacity 13, which replaces the field and is returned.
     * A non-empty list matching no copy case, such as a still-mutable primitive list, is returned
     * unchanged.
     */
    public static List newMutableList(int len, long fieldOffset, Object message) {
        List list2 = (List) FieldAccess.getObject(fieldOffset, message);
        if (!list2.isEmpty()) {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                ArrayList arrayList = new ArrayList(list2.size() + len);
                arrayList.addAll(list2);
                FieldAccess.putObject(fieldOffset, message, arrayList);
                return arrayList;
            } else if (list2 instanceof ListWrapper) {
                ListWrapper wrapper = (ListWrapper) list2;
                ProtoArrayList protoArrayList = new ProtoArrayList(wrapper.list.size() + len);
                protoArrayList.addAll(wrapper);
                FieldAccess.putObject(fieldOffset, message, protoArrayList);
                return protoArrayList;
            } else if ((list2 instanceof PrimitiveElementList) && (list2 instanceof GrowableList)) {
                GrowableList growable = (GrowableList) list2;
                // Only a list that can no longer be modified gets copied
                if (!((AbstractGrowableList) growable).mutable) {
                    GrowableList n1 = growable.copyWithCapacity(list2.size() + len);
                    FieldAccess.putObject(fieldOffset, message, n1);
                    return n1;
                }
            }
            return list2;
        } else if (list2 instanceof TypedList) {
            List arrayList2 = new ProtoArrayList(len);
            FieldAccess.putObject(fieldOffset, message, arrayList2);
            return arrayList2;
        } else if (!(list2 instanceof PrimitiveElementList) || !(list2 instanceof GrowableList)) {
            ArrayList arrayList3 = new ArrayList(len);
            FieldAccess.putObject(fieldOffset, message, arrayList3);
            return arrayList3;
        } else {
            GrowableList n = ((GrowableList) list2).copyWithCapacity(len);
            FieldAccess.putObject(fieldOffset, message, n);
            return n;
        }
    }

    @Override
    public final void makeImmutable(long fieldOffset, Object message) {
        Object unmodifiableList;
        // A TypedList is replaced by its items(), and an already read-only list is left alone. A
        // primitive growable list is frozen by clearing its mutable flag, with nothing stored.
        // Anything else is wrapped by Collections.unmodifiableList.
        List list = (List) FieldAccess.getObject(fieldOffset, message);
        if (list instanceof TypedList) {
            unmodifiableList = ((TypedList) list).items();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof PrimitiveElementList) && (list instanceof GrowableList)) {
                AbstractGrowableList growable = (AbstractGrowableList) (GrowableList) list;
                if (growable.mutable) {
                    growable.mutable = false;
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        }
        FieldAccess.putObject(fieldOffset, message, unmodifiableList);
    }

    @Override
    public final void mergeFrom(long fieldOffset, Object src, Object dest) {
        // The third argument's list is appended to the second argument's list, which
        // newMutableList first widens by that size. For example, [a, b] and [c] leave [a, b, c] in
        // the second message. If the second message's list is empty, its field ends up pointing at
        // the third message's list object itself.
        List list = (List) FieldAccess.getObject(fieldOffset, dest);
        List newMutableList = newMutableList(list.size(), fieldOffset, src);
        int size = newMutableList.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            newMutableList.addAll(list);
        }
        if (size > 0) {
            list = newMutableList;
        }
        FieldAccess.putObject(fieldOffset, src, list);
    }

    @Override
    public final List getMutableList(long fieldOffset, Object message) {
        // Asks for room for 10 more elements.
        return newMutableList(10, fieldOffset, message);
    }
}
