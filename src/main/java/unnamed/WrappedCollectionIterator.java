/*
 * Iterator with two modes chosen by constructor. Kind 0 walks a map view's entries and returns
 * each key paired with a wrapped list over its values, using the RandomAccess wrapper when the
 * value list supports it; removing an entry also clears its value collection. Kind 1 walks a
 * WrappedList's delegate. Before each hasNext and next it refreshes the list and reports
 * concurrent modification if the delegate is no longer the collection captured at construction;
 * remove notifies the list afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class WrappedCollectionIterator implements Iterator {
    public final int kind;
    public final Iterator iterator;
    /**
     * In kind 0 this holds the values of the entry last returned by next, and remove resets it to
     * null. In kind 1 it holds the delegate captured when iteration began.
     */
    public Collection collection;
    public final Object owner;

    public WrappedCollectionIterator(AsMapView view) {
        this.kind = 0;
        this.owner = view;
        this.iterator = view.map.entrySet().iterator();
    }

    public void validate() {
        WrappedList list = (WrappedList) this.owner;
        list.refresh();
        // The comparison is by identity, so a replaced delegate counts as a modification even when
        // its contents are equal.
        if (list.delegate != this.collection) {
            CoroutineChecksKt.onConcurrentModification();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                validate();
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                // Kept so that remove can clear the values of the entry just returned.
                this.collection = (Collection) entry.getValue();
                Object key = entry.getKey();
                Collection values = (Collection) entry.getValue();
                MultimapStore multimap = ((AsMapView) this.owner).multimap;
                // The cast requires every value collection to be a List; any other collection type
                // fails here with ClassCastException.
                List list = (List) values;
                return new KeyValuePair(key, list instanceof RandomAccess ? new RandomAccessWrappedList(multimap, key, list, null) : new WrappedList(multimap, key, list, null));
            default:
                validate();
                return this.iterator.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // A second remove without an intervening next fails this check, because the first
                // remove set collection to null.
                CoroutineScopeProvider.ensureState("no calls to next() since the last call to remove()", this.collection != null);
                // The entry leaves the map first, and then its value collection is emptied.
                this.iterator.remove();
                this.collection.size();
                this.collection.clear();
                this.collection = null;
                return;
            default:
                // Removes through the delegate's iterator, then reports the removal to the owning
                // list via onElementRemoved.
                this.iterator.remove();
                ((WrappedList) this.owner).onElementRemoved();
                return;
        }
    }

    public WrappedCollectionIterator(WrappedList list) {
        this.kind = 1;
        this.owner = list;
        Collection delegate = list.delegate;
        this.collection = delegate;
        // List delegates are walked with listIterator; other collections use their plain iterator.
        this.iterator = delegate instanceof List ? ((List) delegate).listIterator() : delegate.iterator();
    }

    /**
     * Takes an iterator the caller has already created and captures the current delegate at the
     * same time for validate to compare against.
     */
    public WrappedCollectionIterator(WrappedList list, ListIterator listIterator) {
        this.kind = 1;
        this.owner = list;
        this.collection = list.delegate;
        this.iterator = listIterator;
    }
}
