/*
 * Supplies a lazy list with its item count, keys, indices and per-item content. The count and
 * fallback keys come from the interval list, explicit keys and indices from the key-index map, and
 * content wraps each item with the item state from the scroll source. Equality and hash depend
 * only on the interval list.
 */
package unnamed;

public final class LazyItemProvider implements ItemProvider {
    public final ScrollSource source;
    public final IntervalList intervals;
    public final KeyIndexMap keyIndexMap;

    public LazyItemProvider(ScrollSource source, ItemIntervalContent intervals, KeyIndexMap keyIndexMap) {
        this.source = source;
        this.intervals = intervals;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int itemCount() {
        return intervals.getIntervals().size;
    }

    @Override
    public final int indexOf(Object obj) {
        return keyIndexMap.indexOf(obj);
    }

    @Override
    public final void content(int index, Object key, Composer composer, int parentFlags) {
        composer.startGroup(-1201380429);
        // change flags for the index, the key and this provider
        int dirty = (composer.changedInt(index) ? 4 : 2) | parentFlags | (composer.changedObject(key) ? 32 : 16) | (composer.changedRef(this) ? 256 : 128);
        // (dirty & 147) equals 146 exactly when all three inputs are unchanged and bit 0 is clear;
        // then shouldCompose is told nothing changed.
        if (composer.shouldCompose(dirty & 1, (dirty & 147) != 146)) {
            // The shifts move the key bits 32/16 to 4/2 and the index bits 4/2 to 32/16, matching
            // wrapItem's key-then-index order.
            Dialogs.wrapItem(key, index, this.source.itemState, ComposableLambdaFactory.create(1142237095, new ItemLambda(this, index, 15), composer), composer, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endGroup();
        if (scope != null) {
            // The recompose scope gets an ItemUpdate carrying the same index, key and flags.
            scope.onUpdate = new ItemUpdate(this, index, key, parentFlags, 29);
        }
    }

    @Override
    public final Object keyAt(int index) {
        Object obj = keyIndexMap.keyAt(index);
        // Falls back to the interval's key when the map has none.
        return obj == null ? intervals.getKey(index) : obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyItemProvider)) {
            return false;
        }
        IntervalList otherIntervals = ((LazyItemProvider) other).intervals;
        return Equality.areEqual(this.intervals, otherIntervals);
    }

    @Override
    public final int hashCode() {
        return intervals.hashCode();
    }
}
