/*
 * Keeps one CachedItemContent per key in an ObjectMap, each recording an index, a content type and
 * a lazily built ComposableLambda. getOrCreate returns the stored lambda while a key keeps the
 * same index and content type, and replaces the entry otherwise. lookup answers content types from
 * the cache or else from the current ItemProvider.
 */
package unnamed;

public final class MemoizedLambdaCache {
    public final StateHolder provider;
    public final ValueSupplier valueSource;
    public final ObjectMap cache;

    public MemoizedLambdaCache(StateHolder provider, ValueSupplier valueSource) {
        this.provider = provider;
        this.valueSource = valueSource;
        long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
        this.cache = new ObjectMap();
    }

    public final SuspendFunction getOrCreate(int i, Object obj, Object obj2) {
        ObjectMap cache = this.cache;
        CachedItemContent cached = (CachedItemContent) cache.get(obj);
        // An entry is reused only if both its index and its content type match. A key that moves
        // to a new index gets a fresh entry and so a fresh lambda.
        if (cached != null && cached.index == i && Equality.areEqual(cached.contentType, obj2)) {
            ComposableLambda composableLambda = cached.content;
            if (composableLambda != null) {
                return composableLambda;
            }
            MemoizedLambdaCache owner = cached.owner;
            // Built on first request with the entry's own owner and stored in content, so later
            // calls return that same instance.
            Zoomer zoomer = new Zoomer(21, owner, cached);
            ComposableLambda composableLambda2 = new ComposableLambda(zoomer, true, 818252804);
            cached.content = composableLambda2;
            return composableLambda2;
        }
        CachedItemContent created = new CachedItemContent(this, i, obj, obj2);
        cache.set(obj, created);
        ComposableLambda composableLambda3 = created.content;
        if (composableLambda3 != null) {
            return composableLambda3;
        }
        Zoomer zoomer2 = new Zoomer(21, this, created);
        ComposableLambda composableLambda4 = new ComposableLambda(zoomer2, true, 818252804);
        created.content = composableLambda4;
        return composableLambda4;
    }

    public final Object lookup(Object obj) {
        if (obj != null) {
            CachedItemContent cached = (CachedItemContent) this.cache.get(obj);
            if (cached != null) {
                return cached.contentType;
            }
            // Keys not in the cache are looked up in the provider from valueSource. An index of -1
            // and a null key both give null.
            ItemProvider itemProvider = (ItemProvider) this.valueSource.get();
            int index = itemProvider.indexOf(obj);
            if (index != -1) {
                return itemProvider.contentTypeAt(index);
            }
        }
        return null;
    }
}
