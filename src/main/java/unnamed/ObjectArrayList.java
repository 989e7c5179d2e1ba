/*
 * Keeps objects in a growable array where elements from 0 to size - 1 are live and the removal
 * methods leave later slots null. Every insertion checks capacity first and calls grow, then opens
 * a gap by shifting the tail right with System.arraycopy before writing. Removals shift the tail
 * left and null the slots they free. getView hands out one cached ListView built over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
    /**
     * Length is the capacity. grow replaces this array, so each method reloads its local copy
     * after growing.
     */
    public Object[] elements;
    public int size;
    /**
     * Created on the first getView call and returned on every later call.
     */
    public ListView view;

    /**
     * The index must be from 0 to size. For example, with size 3, inserting at 1 moves elements 1
     * and 2 to slots 2 and 3 before writing slot 1.
     */
    public final void insert(int i, Object obj) {
        int i2 = this.size + 1;
        Object[] objArr = this.elements;
        if (objArr.length < i2) {
            grow(i2);
            // Reload after grow, because the old local still points at the smaller array.
            objArr = this.elements;
        }
        int i3 = this.size;
        if (i != i3) {
            System.arraycopy(objArr, i, objArr, i + 1, i3 - i);
        }
        objArr[i] = obj;
        this.size++;
    }

    public final void add(Object obj) {
        int i = this.size + 1;
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            grow(i);
            objArr = this.elements;
        }
        objArr[this.size] = obj;
        this.size++;
    }

    public final void insertBuffer(int i, ObjectArrayList other) {
        int i2 = other.size;
        // An empty source returns at once, before any growth.
        if (i2 == 0) return;
        int i3 = this.size + i2;
        Object[] objArr = this.elements;
        if (objArr.length < i3) {
            grow(i3);
            objArr = this.elements;
        }
        if (i != this.size) {
            System.arraycopy(objArr, i, objArr, i + i2, this.size - i);
        }
        // Copies only the first other.size slots of the source array into the opened gap.
        System.arraycopy(other.elements, 0, objArr, i, i2);
        this.size += i2;
    }

    public final void insertAll(int i, List list) {
        if (list.isEmpty()) return;
        int size = list.size();
        int i2 = this.size + size;
        Object[] objArr = this.elements;
        if (objArr.length < i2) {
            grow(i2);
            objArr = this.elements;
        }
        if (i != this.size) {
            System.arraycopy(objArr, i, objArr, i + size, this.size - i);
        }
        int size2 = list.size();
        for (int index = 0; index < size2; ++index) {
            objArr[i + index] = list.get(index);
        }
        this.size += size;
    }

    public final boolean insertCollection(int i, Collection collection) {
        // Returns false only for an empty collection; any other input is inserted and returns
        // true.
        if (collection.isEmpty()) return false;
        int size = collection.size();
        int i2 = this.size + size;
        Object[] objArr = this.elements;
        if (objArr.length < i2) {
            grow(i2);
            objArr = this.elements;
        }
        if (i != this.size) {
            System.arraycopy(objArr, i, objArr, i + size, this.size - i);
        }
        int i3 = 0;
        for (Object obj : collection) {
            int i4 = i3 + 1;
            // The counter wraps negative only after more than Integer.MAX_VALUE elements have been
            // iterated, and that case goes to throwIndexOverflow.
            if (i3 < 0) {
                DiscountUtils.throwIndexOverflow();
                throw null;
            }
            objArr[i3 + i] = obj;
            i3 = i4;
        }
        this.size += size;
        return true;
    }

    public final List getView() {
        ListView listView = this.view;
        if (listView == null) {
            listView = new ListView(1, this);
            this.view = listView;
        }
        return listView;
    }

    public final void clear() {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; ++i2) objArr[i2] = null;
        this.size = 0;
    }

    /**
     * Compares each live element from index 0 to size - 1. An empty list returns false without
     * reading the array.
     */
    public final boolean contains(Object element) {
        int lastIndex = this.size - 1;
        if (lastIndex < 0) return false;
        int index = 0;
        while (true) {
            if (Equality.areEqual(this.elements[index], element)) return true;
            if (index == lastIndex) break;
            index += 1;
        }
        return false;
    }

    public final int indexOf(Object obj) {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; ++i2) {
            // The first match wins; -1 means no element is equal.
            if (Equality.areEqual(obj, objArr[i2])) return i2;
        }
        return -1;
    }

    /**
     * Removes only the first equal element.
     */
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) return false;
        removeAt(indexOf);
        return true;
    }

    public final Object removeAt(int i) {
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        if (i != i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, i2 - (i + 1));
        }
        Object[] current = this.elements;
        int i3 = this.size - 1;
        this.size = i3;
        // Clears the freed last slot so the array holds no reference past size.
        current[i3] = null;
        return obj;
    }

    /**
     * Removes the half-open range from i up to but not including i2. With size 5, removeRange(1,
     * 3) moves elements 3 and 4 down to 1 and 2, nulls slots 3 and 4, and sets size to 3. When i2
     * <= i, nothing happens.
     */
    public final void removeRange(int i, int i2) {
        if (i2 <= i) return;
        int i3 = this.size;
        if (i2 < i3) {
            Object[] objArr = this.elements;
            System.arraycopy(objArr, i2, objArr, i, i3 - i2);
        }
        int size = this.size - (i2 - i);
        int i5 = this.size - 1;
        if (size <= i5) {
            int index = size;
            while (true) {
                this.elements[index] = null;
                if (index == i5) break;
                index += 1;
            }
        }
        this.size = size;
    }

    public final void grow(int minCapacity) {
        Object[] oldArray = this.elements;
        // New capacity is the larger of the request and double the current length. For example,
        // length 4 needing 5 gives 8, and length 0 needing 1 gives 1.
        Object[] newArray = new Object[java.lang.Math.max(minCapacity, oldArray.length * 2)];
        System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);
        this.elements = newArray;
    }

    /**
     * Uses the given array as initial storage with no live elements, so its length is the starting
     * capacity.
     */
    public ObjectArrayList(Object[] objArr) {
        this.elements = objArr;
        this.size = 0;
    }
}
