/*
 * Builds instances from a DependencyContainer, choosing the type by the kind given at
 * construction, and offers a static merge of two MergeableMap values.
 */
package unnamed;

import android.content.Context;

import java.util.AbstractMap;

public final class ComponentFactory implements InstanceFactory {
    public static ComponentFactory instance;
    public final int kind;


    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Kind 3 yields a CompositeService from three container services; every other kind yields
        // an MlKitInstanceIdProvider built from the Context.
        switch (this.kind) {
            case 3:
                return new CompositeService((PrimaryService) container.get(PrimaryService.class), (SecondaryService) container.get(SecondaryService.class), (TertiaryService) container.get(TertiaryService.class));
            default:
                return new MlKitInstanceIdProvider((Context) container.get(Context.class));
        }
    }

    /**
     * Returns the first map, made mutable if needed, with all entries of the second map added.
     */
    public static final MergeableMap merge(Object obj, Object obj2) {
        MergeableMap target = (MergeableMap) obj;
        AbstractMap source = (MergeableMap) obj2;
        // An empty source returns the target exactly as passed in.
        if (!source.isEmpty()) {
            // A target not marked mutable is not written to: an empty one is replaced by a fresh
            // map and a non-empty one by a mutable copy, while a mutable target is filled in
            // place.
            if (!target.mutable) {
                if (target.isEmpty()) {
                    target = new MergeableMap();
                } else {
                    target = new MergeableMap(target);
                    target.mutable = true;
                }
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
